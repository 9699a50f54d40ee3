// Stand-in for App Inventor's Label component: an Android TextView with its Text property.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label {
  private final TextView view;

  public Label(ComponentContainer container) {
    view = new TextView(container.$form());
    container.$add(view);
  }

  public String Text() {
    return view.getText().toString();
  }

  public void Text(String text) {
    view.setText(text);
  }
}
