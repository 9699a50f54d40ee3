// Stand-in for Kawa 1.x's gnu.mapping.CallContext: the fields a ModuleBody's match methods fill in.
package gnu.mapping;

public class CallContext {
  public Object value1;
  public Procedure proc;
  public int pc;
}
