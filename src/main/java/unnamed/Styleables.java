package unnamed;

import dev.bridavia.R;

/**
 * The attribute arrays that the custom views read. Their order, and so the indices the views
 * read, is the order of the attrs declared in res/values/attrs.xml.
 */
public class Styleables {

    public static class ViewStyleables {
        public static final int[] TabItem = R.styleable.TabItem;
        public static final int[] ElasticImageView = R.styleable.ElasticImageView;
        public static final int[] CircleImageView = R.styleable.CircleImageView;
    }
}
