/*
 * Unit tests, run under Robolectric for the Android classes, that pin down ShapeUtils' helpers:
 * path offsetting, a reflected TextView flag, index and name lookups, SDK checks, tagged logging,
 * window bounds, member children, resolver failures, return types and value conversion per mode,
 * package signatures and TypeMapper names. Each test stands alone, sharing only the application
 * context and one owner class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShapeUtilsTest {
    /**
     * Owner for every member built here; its name shows up in the hierarchy error message.
     */
    private static final ClassifierRef OWNER = new ClassifierRef("demo.Greeter", List.of());
    /**
     * The Robolectric application context, used to build views and reach the package manager.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void offsetIsAddedInUntransformedCoordinates() {
        Matrix m = new Matrix();
        m.setScale(2, 2);
        m.postTranslate(5, 5);
        Path p = new Path();
        p.moveTo(5, 5);
        OffsetPathTransform transform = new OffsetPathTransform();
        transform.offsetX = 10;
        transform.offsetY = 20;
        transform.applyTransform(m, p);
        RectF bounds = new RectF();
        p.computeBounds(bounds, true);
        // The asserted box runs from the start point (5,5) to (25,45), which is 5 plus the offsets
        // 10 and 20, each doubled by the scale.
        assertEquals(new RectF(5, 5, 25, 45), bounds);
    }

    @Test
    public void reflectedFlagReachesOnlyTextViews() {
        TextView textView = new TextView(context);
        // Starting from false means a true reading proves the call set the flag.
        textView.setFallbackLineSpacing(false);
        assertTrue(ShapeUtils.setReflectedFlag(textView, true));
        assertTrue(textView.isFallbackLineSpacing());
        // A plain View has no such flag, so the call reports false instead of throwing.
        assertFalse(ShapeUtils.setReflectedFlag(new View(context), true));
    }

    @Test
    public void spacingTypesByIndex() {
        assertEquals(SpacingType.LEFT, ShapeUtils.toSpacingType(0));
        assertEquals(SpacingType.BLOCK_START, ShapeUtils.toSpacingType(11));
        // 12 is one past the last of the twelve constants, so it is rejected with the index in the
        // message.
        assertEquals("Unknown spacing type: 12", assertThrows(IllegalArgumentException.class, () -> ShapeUtils.toSpacingType(12)).getMessage());
    }

    @Test
    public void borderStylesByName() {
        assertEquals(BorderStyle.SOLID, ShapeUtils.parseBorderStyle("SOLID"));
        // Names match regardless of case, and an unknown style such as groove yields null, not an
        // exception.
        assertEquals(BorderStyle.DOTTED, ShapeUtils.parseBorderStyle("dotted"));
        assertEquals(BorderStyle.DASHED, ShapeUtils.parseBorderStyle("Dashed"));
        assertNull(ShapeUtils.parseBorderStyle("groove"));
    }

    @Test
    public void sdkCheck() {
        // Equal to the running SDK passes and one above fails, so the check is an inclusive
        // at-least.
        assertTrue(ShapeUtils.isSdkAtLeast(Build.VERSION.SDK_INT));
        assertFalse(ShapeUtils.isSdkAtLeast(Build.VERSION.SDK_INT + 1));
    }

    @Test
    public void logsCarryTheUnknownTag() {
        // Both calls log under the given tag with the unknown: prefix, which is why the lookup
        // below uses that tag.
        ShapeUtils.logMessage("Shape", Log.INFO, "plain");
        ShapeUtils.logWithStackTrace(Log.WARN, "Shape", "failed", new IllegalStateException("boom"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("unknown:Shape");
        assertEquals("plain", logs.get(0).msg);
        assertEquals(Log.WARN, logs.get(1).type);
        // The logged text is the message, a newline, then the exception's stack trace starting
        // with its class and message.
        assertTrue(logs.get(1).msg.startsWith("failed\njava.lang.IllegalStateException: boom"));
    }

    @Test
    public void windowBoundsComeFromTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The lambda doubles the real density, so the asserted 2 follows from a density of 1.
        BoundsResult result = ShapeUtils.TYPE_2.computeWindowBounds(activity, a -> a.getResources().getDisplayMetrics().density * 2);
        assertEquals(new Rect(0, 0, 320, 470), result.bounds.rect);
        assertEquals(2f, result.density, 0f);
    }

    @Test
    public void childrenAreTheOverriddenMembers() {
        ClassNodeWrapper base = new ClassNodeWrapper("greet", OWNER, ShapeUtils.EMPTY_ANNOTATIONS, null, List.of(), null, 0, List.of());
        ClassNodeWrapper member = new ClassNodeWrapper("greet", OWNER, ShapeUtils.EMPTY_ANNOTATIONS, null, List.of(), null, 0, List.of(base));
        // A member's children are its overridden members, here the one base.
        assertEquals(List.of(base), ShapeUtils.TYPE_3.getChildren(member));
    }

    @Test
    public void arityComesFromTheHolder() {
        // ArityHolder is implemented by a lambda returning 3, and getArity passes that value
        // through.
        assertEquals(3, ShapeUtils.TYPE_3.getArity((ArityHolder) () -> 3));
    }

    @Test
    public void resolverFallbacks() {
        ShapeUtils utils = ShapeUtils.TYPE_3;
        // The message names the class and lists the unresolved names in list form.
        assertEquals("Incomplete hierarchy for class demo.Greeter, unresolved classes [demo.Base]",
                assertThrows(IllegalStateException.class, () -> utils.throwIncompleteHierarchy(OWNER, new ArrayList(List.of("demo.Base")))).getMessage());
        // Visibility inference on a bare member and getType both throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> utils.checkVisibilityInference(new ClassNodeWrapper("greet", OWNER, null, null, null, null, 0, null)));
        assertThrows(IllegalStateException.class, utils::getType);
        // A type parameter without bounds yields an empty supertype collection.
        assertTrue(utils.getSupertypes(new TypeRef(VarianceKind.INVARIANT, List.of())).isEmpty());
        // A null class given to validateSupertypes ends in NullPointerException.
        assertThrows(NullPointerException.class, () -> utils.validateSupertypes(null, List.of()));
    }

    @Test
    public void returnTypeFollowsTheMode() {
        // Mode 5 returns a string and mode 4 a writeable array, matching the values their
        // convertValue produces below.
        assertEquals(ReturnType.STRING, ShapeUtils.TYPE_5.getReturnType());
        assertEquals(ReturnType.WRITEABLE_ARRAY, ShapeUtils.TYPE_4.getReturnType());
    }

    @Test
    public void valueConversionFollowsTheMode() {
        File file = new File("a/b.txt");
        // A Pair becomes a two-element list, with the File replaced by its absolute path.
        assertEquals(List.of(file.getAbsolutePath(), 7), ShapeUtils.TYPE_2.convertValue(new Pair(file, 7)));
        // Arrays convert element by element and recursively: the nested array and the Pair become
        // lists, while a plain string stays.
        assertEquals(List.of(List.of(file.getAbsolutePath()), List.of("x", 1), "y"),
                ShapeUtils.TYPE_4.convertValue(new Object[] {new Object[] {file}, new Pair("x", 1), "y"}));
        assertEquals(file.getAbsolutePath(), ShapeUtils.TYPE_5.convertValue(file));
        // Null passes through as null.
        assertNull(ShapeUtils.TYPE_4.convertValue(null));
    }

    @Test
    public void packageSignaturesComeBack() throws Exception {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = "demo.signed";
        // The installed package carries one signature, which the lookup must hand back first.
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        Shadows.shadowOf(pm).installPackage(info);
        assertEquals(info.signatures[0], new ShapeUtils(TypeContext.INSTANCE).getPackageSignatures(pm, "demo.signed")[0]);
        // An uninstalled package name surfaces as PackageManager's NameNotFoundException.
        assertThrows(PackageManager.NameNotFoundException.class, () -> ShapeUtils.TYPE_2.getPackageSignatures(pm, "demo.missing"));
    }

    @Test
    public void typeMapperNamesAndVariance() {
        // Dots become slashes in the internal name.
        assertEquals("java/io/File", TypeMapper.internalNameOf(new ClassifierRef("java.io.File", List.of()), NameMode.DEFAULT));
        // The conversion is a cast, so the same constant comes back.
        assertSame(VarianceKind.IN, TypeMapper.toVarianceKind(VarianceKind.IN));
    }
}
