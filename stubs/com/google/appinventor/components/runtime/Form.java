// Stand-in for App Inventor's Form: an Android Activity that lays its components out in a column,
// holds the screen's environment (components, global variables, procedures and event handlers, by
// name) and runs the handler named component$event when a component fires an event.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import gnu.mapping.Procedure;
import java.util.HashMap;
import java.util.Map;

public class Form extends Activity implements ComponentContainer {
  private static Form activeForm;
  private final Map<Object, Object> environment = new HashMap<>();
  private LinearLayout layout;

  @Override
  protected void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    try {
      $define();
    } catch (Throwable e) {
      throw new RuntimeException(e);
    }
    dispatchEvent(this, "Initialize");
  }

  // The screen's own code: it creates the components and defines the globals.
  public void $define() throws Throwable {
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(View view) {
    layout.addView(view);
  }

  public void addToFormEnvironment(Object name, Object value) {
    environment.put(name, value);
  }

  public Object lookupInFormEnvironment(Object name, Object defaultValue) {
    return environment.containsKey(name) ? environment.get(name) : defaultValue;
  }

  public boolean dispatchEvent(Object component, String eventName) {
    for (Map.Entry<Object, Object> entry : environment.entrySet()) {
      if (entry.getValue() == component) {
        Object handler = environment.get(entry.getKey() + "$" + eventName);
        if (handler instanceof Procedure) {
          try {
            ((Procedure) handler).apply0();
          } catch (Throwable e) {
            throw new RuntimeException(e);
          }
          return true;
        }
      }
    }
    return false;
  }
}
