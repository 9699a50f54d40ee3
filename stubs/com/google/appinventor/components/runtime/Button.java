// Stand-in for App Inventor's Button component: an Android Button with its Text property; a tap
// fires the Click event through the form.
package com.google.appinventor.components.runtime;

import android.view.View;

public class Button implements View.OnClickListener {
  private final Form form;
  private final android.widget.Button view;

  public Button(ComponentContainer container) {
    form = container.$form();
    view = new android.widget.Button(form);
    view.setOnClickListener(this);
    container.$add(view);
  }

  public View getView() {
    return view;
  }

  public void Text(String text) {
    view.setText(text);
  }

  @Override
  public void onClick(View view) {
    form.dispatchEvent(this, "Click");
  }
}
