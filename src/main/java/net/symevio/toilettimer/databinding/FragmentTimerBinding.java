/*
 * Inflates the fragment_timer layout and looks up its five buttons once, so callers reach them as
 * fields instead of calling findViewById themselves. inflate builds the view tree, the private
 * constructor fills the fields from it, and getRoot hands that tree back.
 */
package net.symevio.toilettimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import net.symevio.toilettimer.R;

/** View binding for fragment_timer, in the form that view binding generates. */
public final class FragmentTimerBinding {
  private final View rootView;

  public final Button btnCancel;

  public final Button btnCustom;

  public final Button btnFifteen;

  public final Button btnFive;

  public final Button btnTen;

  private FragmentTimerBinding(View rootView) {
    this.rootView = rootView;
    this.btnCancel = rootView.findViewById(R.id.btn_cancel);
    this.btnCustom = rootView.findViewById(R.id.btn_custom);
    this.btnFifteen = rootView.findViewById(R.id.btn_fifteen);
    this.btnFive = rootView.findViewById(R.id.btn_five);
    this.btnTen = rootView.findViewById(R.id.btn_ten);
  }

  public View getRoot() {
    return rootView;
  }

  public static FragmentTimerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand keeps the returned root as the
    // inflated layout itself; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentTimerBinding(root);
  }
}
