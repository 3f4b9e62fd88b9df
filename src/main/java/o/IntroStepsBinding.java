/*
 * Holds references to the views of a five-step layout: a root LinearLayout, an inner content
 * LinearLayout, and for each step a RelativeLayout container plus an ImageView. The object does no
 * lookup of its own, so whoever builds it must already have found every view. Only the five image
 * views are public, which lets callers change a step's image.
 */
package o;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class IntroStepsBinding {
        private final LinearLayout rootView;

        public final ImageView ivStep1;

        public final ImageView ivStep2;

        public final ImageView ivStep3;

        public final ImageView ivStep4;

        public final ImageView ivStep5;

        private LinearLayout contentLayout;

        private RelativeLayout rlStep1;

        private RelativeLayout rlStep2;

        private RelativeLayout rlStep3;

        private RelativeLayout rlStep4;

        private RelativeLayout rlStep5;

        /**
         * This constructor is package-private, so only code in package o can create instances.
         * Every argument is stored exactly as given, with no null checks.
         */
        IntroStepsBinding(LinearLayout rootView, ImageView ivStep1,
                             ImageView ivStep2, ImageView ivStep3,
                             ImageView ivStep4, ImageView ivStep5,
                             LinearLayout contentLayout,
                             RelativeLayout rlStep1, RelativeLayout rlStep2,
                             RelativeLayout rlStep3, RelativeLayout rlStep4,
                             RelativeLayout rlStep5) {
                this.rootView = rootView;
                this.ivStep1 = ivStep1;
                this.ivStep2 = ivStep2;
                this.ivStep3 = ivStep3;
                this.ivStep4 = ivStep4;
                this.ivStep5 = ivStep5;
                this.contentLayout = contentLayout;
                this.rlStep1 = rlStep1;
                this.rlStep2 = rlStep2;
                this.rlStep3 = rlStep3;
                this.rlStep4 = rlStep4;
                this.rlStep5 = rlStep5;
        }

}
