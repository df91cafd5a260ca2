/*
 * A member that can produce an enhanced copy with new receiver, parameter and return types.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

public interface ClassNode extends Member {
    Member enhance(KotlinType receiverType, List parameterTypes, KotlinType returnType, Pair pair);
}
