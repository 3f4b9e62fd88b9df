package o;

import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * Reported when a fragment is added to a container through a {@code <fragment>} tag.
 */
public final class FragmentTagViolation extends Violation {
  private final ViewGroup container;

  public FragmentTagViolation(Fragment fragment, ViewGroup container) {
      // The message embeds the string forms of both the fragment and the container.
      super(fragment, new StringBuilder("Attempting to use <fragment> tag to add fragment ").append(fragment).append(" to container ").append(container).toString());

      this.container = container;
  }
}
