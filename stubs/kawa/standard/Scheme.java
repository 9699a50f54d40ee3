// Stand-in for Kawa 1.x's kawa.standard.Scheme: the <=, >= and apply-to-args procedures.
package kawa.standard;

import gnu.kawa.functions.NumberCompare;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme {
  public static final NumberCompare numLEq =
      new NumberCompare(NumberCompare.TRUE_IF_LSS | NumberCompare.TRUE_IF_EQU);
  public static final NumberCompare numGEq =
      new NumberCompare(NumberCompare.TRUE_IF_GRT | NumberCompare.TRUE_IF_EQU);
  // (f a b ...): calls the procedure f on the arguments that follow it.
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };
}
