/*
 * Builds two modal dialogs and reports the user's choice through the nested listener interfaces.
 * The sticker dialog fills a three-column grid with the fixed list from FileUtils and hands back
 * the tapped sticker's path. The exit dialog shows a message with OK and Cancel image buttons.
 * Both methods return as soon as the dialog is shown, so results arrive later through the
 * listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import dev.bridavia.R;

import java.util.List;

public class ConfirmDialog {
    public static void showStickerDialog(Context context, final StickerSelectListener listener) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dia_sticker);

        RecyclerView recyclerView = dialog.findViewById(R.id.recy);
        // Three columns here must match the span count given to GridSpacingDecoration on the next
        // line, which adds 30 px gaps including the outer edges.
        recyclerView.setLayoutManager(new GridLayoutManager(dialog.getContext(), 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, 30, true));
        final List<StickerItem> stickers = FileUtils.createStickerList(context);

        Log.v("DIALOG","Build sticker dialog");
        StickerAdapter adapter = new StickerAdapter(stickers, context , new StickerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The path is read before the dialog closes; listener must be non-null or the tap
                // throws.
                listener.onStickerSelected(stickers.get(position).getPath());
                dialog.cancel();
                dialog.dismiss();
            }
        });

        recyclerView.setAdapter(adapter);
        dialog.show();
    }
    public static void showExitDialog(Context context, String message, final ConfirmListener listener)
    {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dia_exit);

        ImageView btnOk = dialog.findViewById(R.id.btnOk);
        ImageView btnCancel = dialog.findViewById(R.id.btnCancel);
        TextView messageText = dialog.findViewById(R.id.tvMessager);
        messageText.setText(message);
        // OK notifies before dismissing, while Cancel dismisses first and then notifies, so
        // onConfirm runs with the dialog still on screen.
        btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onConfirm();
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancel();
            }
        });

        dialog.show();
    }

    public interface StickerSelectListener{
        void onStickerSelected(String path);
    }
    public interface ConfirmListener{
        void onConfirm();
        void onCancel();
    }

}
