package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import dev.bridavia.R;

/**
 *
 * This customized {@link Toast} implementation uses the custom stylized "toast" layout as its
 * container for any kind of message display.
 * <p/>To use this implementation, construct the {@link ToastBuilder},
 * here there is a shorthand method for a simple message: {@link CustomToast#showMessage(Context, String)}
 */
public class CustomToast extends Toast {

    public CustomToast(Context context) {
        super(context);
    }

    public static void showWithBackground(Context context, int background, String message) {
        new ToastBuilder(context).setBackground(background).setMessage(message).build().show();
    }

    public static void showMessage(Context context, String message) {
        showWithBackground(context, R.drawable.rounded_btn, message);
    }

    /**
     * There is no duration setter, so duration always stays 0.
     */
    public static class ToastBuilder {

        private Context context;
        private int duration;
        private int background;
        private String message;

        public ToastBuilder(Context context) {
            this.context = context;
        }

        public ToastBuilder setBackground(int background) {
            this.background = background;
            return this;
        }

        public ToastBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public CustomToast build() {
            CustomToast toast = new CustomToast(context);
            // No parent is passed because the toast owns the view.
            View view = LayoutInflater.from(context).inflate(R.layout.toast_main, null, false);
            // A null message leaves the text view at the visibility set in the layout.
            if (message != null) {
                TextView tv = view.findViewById(R.id.text_view_toast_main);
                if (tv != null) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(message);
                }
            }

            // An unset (0) or negative background falls back to rounded_btn.
            view.setBackgroundResource(background > 0 ? background : R.drawable.rounded_btn);
            toast.setView(view);
            // duration stays 0, which is Toast.LENGTH_SHORT. LENGTH_LONG would apply only to a
            // negative value.
            toast.setDuration(duration >= 0 ? duration : Toast.LENGTH_LONG);
            return toast;
        }
    }
}
