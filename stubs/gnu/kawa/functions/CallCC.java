// Stand-in for Kawa 1.x's gnu.kawa.functions.CallCC: call/cc with escaping continuations only.
// The body gets a continuation; calling it returns its argument from this call/cc at once.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class CallCC extends Procedure {
  public static final CallCC callcc = new CallCC();

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Continuation continuation = new Continuation();
    try {
      return ((Procedure) args[0]).apply1(continuation);
    } catch (Exit exit) {
      if (exit.continuation != continuation) {
        throw exit;
      }
      return exit.value;
    }
  }

  static class Continuation extends Procedure {
    @Override
    public Object applyN(Object[] args) {
      throw new Exit(this, args.length == 0 ? null : args[0]);
    }
  }

  static class Exit extends RuntimeException {
    final Continuation continuation;
    final Object value;

    Exit(Continuation continuation, Object value) {
      super(null, null, false, false);
      this.continuation = continuation;
      this.value = value;
    }
  }
}
