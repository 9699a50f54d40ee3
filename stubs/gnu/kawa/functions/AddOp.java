// Stand-in for Kawa 1.x's gnu.kawa.functions.AddOp: + and - on two numbers, exact when both are.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class AddOp extends Procedure {
  public static final AddOp $Pl = new AddOp(1);
  public static final AddOp $Mn = new AddOp(-1);
  final int plusOrMinus;

  AddOp(int plusOrMinus) {
    this.plusOrMinus = plusOrMinus;
  }

  @Override
  public Object applyN(Object[] args) {
    Number x = (Number) args[0], y = (Number) args[1];
    if (isExact(x) && isExact(y)) {
      // Long arithmetic here wraps on overflow; Kawa's exact integers are unbounded.
      return x.longValue() + plusOrMinus * y.longValue();
    }
    return x.doubleValue() + plusOrMinus * y.doubleValue();
  }

  static boolean isExact(Number number) {
    return !(number instanceof Double || number instanceof Float);
  }
}
