/*
 * Connects four buttons in a dialog's view tree to that dialog's matching click methods. The
 * constructor finds each button by id, stores it in a field and attaches a debouncing listener
 * that forwards clicks to the target. unbind reverses this, and a null target marks the binding as
 * already cleared.
 */
package com.dorderia.teacher.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorderia.teacher.R;

public class HelloDialog_ViewBinding implements Unbinder {
  private HelloDialog target;

  private View button0View;

  private View button1View;

  private View button2View;

  private View button3View;

  /**
   * findRequiredView fails if an id is absent from source, naming the click method in its message.
   */
  public HelloDialog_ViewBinding(final HelloDialog target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.button0, "method 'button0Clicked'");
    button0View = view;
    // Debouncing drops a rapid repeat click, so a double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.button0Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button1, "method 'button1Clicked'");
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.button1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "method 'button2Clicked'");
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.button2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "method 'button3Clicked'");
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.button3Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    button0View.setOnClickListener(null);
    button0View = null;

    button1View.setOnClickListener(null);
    button1View = null;

    button2View.setOnClickListener(null);
    button2View = null;

    button3View.setOnClickListener(null);
    button3View = null;
  }
}
