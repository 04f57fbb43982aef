/*
 * Horizontal filter picker that can sit in either MainActivity or PhotoEditorActivity. The list is
 * built over FilterCatalog.FILTERS and opens scrolled to the selected position. The mode given at
 * construction decides whose listener receives selections. Mode 0 uses MainActivity's
 * selectionListener, and any other value uses PhotoEditorActivity's filterListener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dev.bridavia.MainActivity;
import dev.bridavia.PhotoEditorActivity;
import dev.bridavia.R;

@SuppressLint("ValidFragment")
public class FilterFragment extends Fragment {
    private RecyclerView recyclerView;
    private FilterAdapter adapter;
    private int selectedPosition;
    private MainActivity mainActivity;
    private PhotoEditorActivity photoEditor;
    private int mode = 0;

    public FilterFragment() {
    }

    @SuppressLint("ValidFragment")
    public FilterFragment(int position, int bitm, int mode) {
        selectedPosition = position;
        this.mode = mode;
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("mode", mode);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both values are read back from the arguments and replace the constructor's fields, so a
        // re-created fragment keeps them.
        selectedPosition = getArguments().getInt("position");
        mode = getArguments().getInt("mode");

        // Only the field matching the host class is set. The other one stays null.
        if (context instanceof MainActivity)
            mainActivity = (MainActivity) context;
        else if (context instanceof PhotoEditorActivity)
            photoEditor = (PhotoEditorActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_filter, container, false);

        recyclerView = view.findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        adapter = new FilterAdapter(selectedPosition, getActivity(), FilterCatalog.FILTERS);
        // The selected filter is placed 250 pixels in from the start edge.
        linearLayoutManager.scrollToPositionWithOffset(selectedPosition, 250);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // The mode must match the host: mode 0 needs a MainActivity and any other mode needs a
        // PhotoEditorActivity. Otherwise the listener is read from a null field.
        if (mode == 0)
            adapter.setListener(mainActivity.selectionListener);
        else
            adapter.setListener(photoEditor.filterListener);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
