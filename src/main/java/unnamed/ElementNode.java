package unnamed;

import java.util.List;

/**
 * A parameter or a getter has no user data and no value parameters of its own.
 */
public interface ElementNode {
    default Object getUserData(UserDataKey key) {
        return null;
    }

    default List getValueParameters() {
        return EmptyList.INSTANCE;
    }
}
