package o;

import android.view.ViewGroup;

/**
 * Reported when a fragment is added to a container through a {@code <fragment>} tag.
 */
public final class FragmentTagViolation extends PolicyViolation {
  private final ViewGroup container;

  public FragmentTagViolation(AppFragment fragment, ViewGroup container) {
      // The message embeds the string forms of both the fragment and the container.
      super(fragment, new StringBuilder("Attempting to use <fragment> tag to add fragment ").append(fragment).append(" to container ").append(container).toString());

      this.container = container;
  }
}
