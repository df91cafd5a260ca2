/*
 * Prints sample results under Robolectric: an Activity's window bounds with its display density,
 * an offset path under a 2x scale, mixed-case border-style parsing and a Pair conversion. It then
 * enhances a Java-style greet method annotated not-null whose platform String parameter is
 * annotated nullable, and prints the nullability read back for the parameter and the return type.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A caller's part, printed: run with mvn -B -q test -Dtest=Example.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The lambda reads the density from the Activity's own resources.
        BoundsResult bounds = ShapeUtils.TYPE_2.computeWindowBounds(activity, a -> a.getResources().getDisplayMetrics().density);
        System.out.println("window bounds: " + bounds.bounds.rect + " at density " + bounds.density);

        OffsetPathTransform transform = new OffsetPathTransform();
        transform.offsetX = 10;
        transform.offsetY = 20;
        Matrix m = new Matrix();
        m.setScale(2, 2);
        Path path = new Path();
        transform.applyTransform(m, path);
        RectF end = new RectF();
        path.computeBounds(end, true);
        System.out.println("offset path under scale 2 spans " + end);

        System.out.println("border style of \"Dashed\": " + ShapeUtils.parseBorderStyle("Dashed"));
        System.out.println("converted pair: " + ShapeUtils.TYPE_2.convertValue(new Pair(new File("notes.txt"), new Object[] {1, 2})));

        ClassifierRef string = new ClassifierRef("kotlin.String", List.of());
        // A platform String: not-null lower and nullable upper bound of the same class, so its
        // nullability reads as null before enhancement.
        KotlinType platformString = new FlexibleType(new KotlinType(string, List.of(), false, ShapeUtils.EMPTY_ANNOTATIONS), new KotlinType(string, List.of(), true, ShapeUtils.EMPTY_ANNOTATIONS));
        AnnotationList nullable = new AnnotationListImpl(0, List.of(new ValueArgument(new ClassName("javax.annotation.Nullable"), null, null)));
        AnnotationList notNull = new AnnotationListImpl(0, List.of(new ValueArgument(new ClassName("javax.annotation.Nonnull"), null, null)));
        // SignatureEnhancementTest asserts NULLABLE for this parameter and NOT_NULL for the return
        // under the same setup.
        ClassNodeWrapper greet = new ClassNodeWrapper("greet", new ClassifierRef("demo.Greeter", List.of()), notNull, null,
                List.of(new JavaAnnotation(0, platformString, nullable, null)), platformString, 0, List.of());
        // No per-key report levels, STRICT overall, and no inherited defaults.
        ContextHolder context = new ContextHolder(new ModuleState(new ModeHolder(Map.of(), new Settings(ReportLevel.STRICT))), null);
        // convertAnnotations takes and returns a list, so the single enhanced member is at index
        // 0.
        ClassNodeWrapper enhanced = (ClassNodeWrapper) new ShapeUtils(TypeContext.INSTANCE).convertAnnotations(context, List.of(greet)).get(0);
        KotlinType parameterType = ((JavaAnnotation) enhanced.getValueParameters().get(0)).getType();
        System.out.println("greet(String name): parameter " + SignatureBuilder.nullabilityOf(parameterType) + ", return " + SignatureBuilder.nullabilityOf(enhanced.getReturnType()));
    }
}
