package androidx.cardview;

/**
 * Resource id constants for the cardview package. The values must match the ids the app's
 * resources were built with.
 */
public final class R {

    /**
     * Attribute ids. Every value here also appears, in the same order, in styleable.CardView.
     */
    public static final class attr {
        public static final int cardBackgroundColor = 2130968822;

        public static final int cardCornerRadius = 2130968823;

        public static final int cardElevation = 2130968824;

        public static final int cardMaxElevation = 2130968826;

        public static final int cardPreventCornerOverlap = 2130968827;

        public static final int cardUseCompatPadding = 2130968828;

        public static final int cardViewStyle = 2130968829;

        public static final int contentPadding = 2130968971;

        public static final int contentPaddingBottom = 2130968972;

        public static final int contentPaddingLeft = 2130968974;

        public static final int contentPaddingRight = 2130968975;

        public static final int contentPaddingTop = 2130968977;

        private attr() {
        }
    }

    /**
     * Color resource ids used for card backgrounds and shadow gradients.
     */
    public static final class color {
        public static final int cardview_dark_background = 2131099697;

        public static final int cardview_light_background = 2131099698;

        public static final int cardview_shadow_end_color = 2131099699;

        public static final int cardview_shadow_start_color = 2131099700;

        private color() {
        }
    }

    /**
     * Dimension resource ids for the default inset, elevation and radius.
     */
    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165267;

        public static final int cardview_default_elevation = 2131165268;

        public static final int cardview_default_radius = 2131165269;

        private dimen() {
        }
    }

    /**
     * Style resource ids. CardView_Dark and CardView_Light are separate ids from CardView.
     */
    public static final class style {

        public static final int Base_CardView = 2131951637;

        public static final int CardView = 2131951903;

        public static final int CardView_Dark = 2131951904;

        public static final int CardView_Light = 2131951905;

        private style() {
        }
    }

    /**
     * Index constants point into the CardView array. Each index must match its position there, or
     * reads return the wrong attribute.
     */
    public static final class styleable {

        /**
         * Values are in ascending order, as obtainStyledAttributes requires. Entries 2 to 12 are
         * the attr ids above, in declaration order. Inserting an entry shifts every index below.
         */
        public static final int[] CardView = {16843071, 16843072, 2130968822, 2130968823, 2130968824, 2130968826, 2130968827, 2130968828, 2130968971, 2130968972, 2130968974, 2130968975, 2130968977};

        /**
         * Position 1 in CardView; position 0 is minWidth.
         */
        public static final int CardView_android_minHeight = 1;

        public static final int CardView_android_minWidth = 0;

        public static final int CardView_cardBackgroundColor = 2;

        public static final int CardView_cardCornerRadius = 3;

        public static final int CardView_cardElevation = 4;

        public static final int CardView_cardMaxElevation = 5;

        public static final int CardView_cardPreventCornerOverlap = 6;

        public static final int CardView_cardUseCompatPadding = 7;

        public static final int CardView_contentPadding = 8;

        public static final int CardView_contentPaddingBottom = 9;

        public static final int CardView_contentPaddingLeft = 10;

        public static final int CardView_contentPaddingRight = 11;

        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }

    private R() {
    }
}
