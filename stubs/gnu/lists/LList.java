// Stand-in for Kawa 1.x's gnu.lists.LList: a list of values, here kept in an ArrayList.
package gnu.lists;

import java.util.ArrayList;
import java.util.Collections;

public class LList extends ArrayList<Object> {
  public static LList makeList(Object... items) {
    LList list = new LList();
    Collections.addAll(list, items);
    return list;
  }

  public static LList list1(Object item1) {
    return makeList(item1);
  }

  public static LList list2(Object item1, Object item2) {
    return makeList(item1, item2);
  }

  public static LList list3(Object item1, Object item2, Object item3) {
    return makeList(item1, item2, item3);
  }
}
