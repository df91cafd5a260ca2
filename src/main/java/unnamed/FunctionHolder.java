package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Mode 28 takes a member to the type of its value parameter at the held parameter's index; mode 0
 * looks a key up in the held map.
 */
public class FunctionHolder implements Function1 {
    public final int mode;
    public final Object value;

    public FunctionHolder(int mode, Object value) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        if (mode == 28) {
            return ((JavaAnnotation) ((Member) obj).getValueParameters().get(((JavaAnnotation) value).index)).getType();
        }
        return ((Map) value).get(obj);
    }
}
