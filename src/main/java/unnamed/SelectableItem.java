/*
 * Pairs an int value with a changeable selection flag. Equality and hash code use only the value,
 * so items that differ only in selection count as equal.
 */
package unnamed;

public class SelectableItem {

    private int value;
    private boolean selected;

    public SelectableItem(int value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }

    public int getValue() {
        return value;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument fails instanceof and gives false.
        if ((o instanceof SelectableItem) && ((SelectableItem) o).value == value)
            return true;
        return false;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
