// Stand-in for Kawa 1.x's gnu.kawa.functions.NumberCompare: compares two numbers; the flags say
// which outcomes (less, equal, greater) count as true.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class NumberCompare extends Procedure {
  public static final int TRUE_IF_LSS = 1;
  public static final int TRUE_IF_EQU = 2;
  public static final int TRUE_IF_GRT = 4;
  final int flags;

  public NumberCompare(int flags) {
    this.flags = flags;
  }

  @Override
  public Object applyN(Object[] args) {
    int order = Double.compare(((Number) args[0]).doubleValue(), ((Number) args[1]).doubleValue());
    int outcome = order < 0 ? TRUE_IF_LSS : order == 0 ? TRUE_IF_EQU : TRUE_IF_GRT;
    return (flags & outcome) != 0;
  }
}
