/*
 * A callable member: its kind, original declaration, overridden members, receiver and return type.
 */
package unnamed;

import java.util.Collection;

public interface Member extends ElementNode {
    int getKind();

    Member getOriginal();

    Collection getOverridden();

    ReceiverInfo getReceiverParameter();

    KotlinType getReturnType();
}
