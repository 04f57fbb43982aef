/*
 * Callback that receives the adapter position of a tapped item; HorizontalImageAdapter reports its
 * taps through it.
 */
package unnamed;

public interface OnPositionSelectedListener {
    public void onPositionSelected(int position);
}
