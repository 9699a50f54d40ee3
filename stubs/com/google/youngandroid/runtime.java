// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): the primitives that
// the Pazel screen calls, with argument coercion by type list, 1-based yail lists, the running
// form's environment and component properties reached through the components' property methods.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.lang.reflect.Method;
import java.util.Random;

public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
  public static final ModuleMethod yail$Mnnot$Mnequal$Qu = new ModuleMethod($instance, 2, "yail-not-equal?", 8194);
  public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 3, "yail-not", 4097);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 4, "yail-list-get-item", 8194);
  public static final ModuleMethod yail$Mnlist$Mnset$Mnitem$Ex = new ModuleMethod($instance, 5, "yail-list-set-item!", 12291);
  public static final ModuleMethod yail$Mnlist$Mncopy = new ModuleMethod($instance, 6, "yail-list-copy", 4097);
  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 7, "make-yail-list", -4096);
  public static final ModuleMethod yail$Mnlist$Mnpick$Mnrandom = new ModuleMethod($instance, 8, "yail-list-pick-random", 4097);
  public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 9, "get-property", 8194);
  static final Object NOT_COERCIBLE = new Object();
  static final Random random = new Random();

  public static Object callYailPrimitive(Object prim, Object args, Object types, Object codeBlocksName)
      throws Throwable {
    LList values = (LList) args, typeList = (LList) types;
    Object[] coerced = new Object[values.size()];
    for (int i = 0; i < coerced.length; i++) {
      coerced[i] = coerceToType(values.get(i), typeList.get(i));
      if (coerced[i] == NOT_COERCIBLE) {
        signalRuntimeError("The operation " + codeBlocksName + " cannot accept the arguments: " + values,
            "Bad arguments to " + codeBlocksName);
      }
    }
    return ((Procedure) prim).applyN(coerced);
  }

  static Object coerceToType(Object value, Object type) {
    switch (type.toString()) {
      case "number": return coerceToNumber(value);
      case "text": return value == null ? NOT_COERCIBLE : String.valueOf(value);
      case "boolean": return value instanceof Boolean ? value : NOT_COERCIBLE;
      case "list": return value instanceof LList ? value : NOT_COERCIBLE;
      default: return value;
    }
  }

  static Object coerceToNumber(Object value) {
    if (value instanceof Number) {
      return value;
    }
    if (value instanceof CharSequence) {
      String text = value.toString().trim();
      try {
        return Long.valueOf(text);
      } catch (NumberFormatException notWhole) {
        try {
          return Double.valueOf(text);
        } catch (NumberFormatException notNumber) {
          return NOT_COERCIBLE;
        }
      }
    }
    return NOT_COERCIBLE;
  }

  // and: runs the thunks in order and stops at the first one that gives false.
  public static Object processAndDelayed$V(Object[] delayedArgs) throws Throwable {
    Object result = Boolean.TRUE;
    for (Object thunk : delayedArgs) {
      result = ((Procedure) thunk).apply0();
      if (result == Boolean.FALSE) {
        return result;
      }
    }
    return result;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
    return Form.getActiveForm().lookupInFormEnvironment(name, defaultValue);
  }

  public static Object getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    // Throws an IllegalStateException with the error type and message in its text, unlike App
    // Inventor's runtime, which throws a YailRuntimeError carrying both.
    throw new IllegalStateException(errorType + ": " + message);
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object prop, Object value, Object type)
      throws Throwable {
    Object coerced = coerceToType(value, type);
    if (coerced == NOT_COERCIBLE) {
      signalRuntimeError("Property setter was expecting a " + type + " but got " + value, "Bad property setter");
    }
    return invokeProperty(component, prop, coerced);
  }

  // A component is named by its symbol in the form's environment, or given itself; its property
  // is the public method of that name: with one argument it sets, with none it gets.
  static Object invokeProperty(Object component, Object prop, Object... value) throws Throwable {
    Object target = component instanceof String ? lookupGlobalVarInCurrentFormEnvironment(component, null) : component;
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(prop.toString()) && method.getParameterCount() == value.length) {
        return method.invoke(target, value);
      }
    }
    return signalRuntimeError(component + " has no property " + prop, "Unknown property");
  }

  static boolean yailEqual(Object x1, Object x2) {
    Object n1 = coerceToNumber(x1), n2 = coerceToNumber(x2);
    if (n1 != NOT_COERCIBLE && n2 != NOT_COERCIBLE) {
      return ((Number) n1).doubleValue() == ((Number) n2).doubleValue();
    }
    return x1 == null ? x2 == null : x1.equals(x2);
  }

  static int checkedIndex(LList list, Object index) {
    int i = ((Number) index).intValue();
    if (i < 1 || i > list.size()) {
      signalRuntimeError("Attempt to get item number " + index + " of a list of length " + list.size() + ": " + list,
          "Invalid list operation");
    }
    return i - 1;
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 3: return arg1 == Boolean.FALSE;
      case 6: return LList.makeList(((LList) arg1).toArray());
      case 8:
        LList list = (LList) arg1;
        if (list.isEmpty()) {
          return signalRuntimeError("Pick random item: Attempt to pick a random element from an empty list",
              "Invalid list operation");
        }
        return list.get(random.nextInt(list.size()));
      default: return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 1: return yailEqual(arg1, arg2);
      case 2: return !yailEqual(arg1, arg2);
      case 4: return ((LList) arg1).get(checkedIndex((LList) arg1, arg2));
      case 9: return invokeProperty(arg1, arg2);
      default: return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    if (method.selector == 5) {
      return ((LList) arg1).set(checkedIndex((LList) arg1, arg2), arg3);
    }
    return super.apply3(method, arg1, arg2, arg3);
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    // make-yail-list gives a plain LList of its arguments in this stub, as yail-list-copy does
    // above, whereas App Inventor's runtime builds a YailList.
    return method.selector == 7 ? LList.makeList(args) : super.applyN(method, args);
  }
}
