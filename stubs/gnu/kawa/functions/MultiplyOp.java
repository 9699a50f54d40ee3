// Stand-in for Kawa 1.x's gnu.kawa.functions.MultiplyOp: * on two numbers, exact when both are.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class MultiplyOp extends Procedure {
  public static final MultiplyOp $St = new MultiplyOp();

  @Override
  public Object applyN(Object[] args) {
    Number x = (Number) args[0], y = (Number) args[1];
    if (AddOp.isExact(x) && AddOp.isExact(y)) {
      // Wraps on overflow, unlike Kawa.
      return x.longValue() * y.longValue();
    }
    return x.doubleValue() * y.doubleValue();
  }
}
