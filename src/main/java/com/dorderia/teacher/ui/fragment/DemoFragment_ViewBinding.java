/*
 * Connects a DemoFragment to its inflated layout. The constructor looks up four image views and
 * two buttons under the source view, stores the images in the fragment's fields, and routes each
 * button's clicks to a fragment method. unbind() undoes this by nulling the fields and detaching
 * both listeners, and it may run only once.
 */
package com.dorderia.teacher.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorderia.teacher.R;

public class DemoFragment_ViewBinding implements Unbinder {
  private DemoFragment target;

  /**
   * The two button views are kept here only so that unbind() can remove their listeners, because
   * the fragment has no fields for them.
   */
  private View view7f080048;

  private View view7f0800a9;

  public DemoFragment_ViewBinding(final DemoFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType fails with the quoted description if the id is missing or the
    // view has another type, so a layout change surfaces at bind time.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'imageView3'", ImageView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'imageView4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button, "method 'buttonClicked'");
    view7f080048 = view;
    // The anonymous listener captures target, which is why unbind() must remove it. The debouncing
    // base class suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "method 'button2Clicked'");
    view7f0800a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button2Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    DemoFragment target = this.target;
    // target doubles as the "still bound" flag. It is cleared first, so any second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;

    view7f080048.setOnClickListener(null);
    view7f080048 = null;
    view7f0800a9.setOnClickListener(null);
    view7f0800a9 = null;
  }
}
