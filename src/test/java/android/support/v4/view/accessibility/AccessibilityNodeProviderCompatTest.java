/*
 * Runs the no-argument constructor under Robolectric, so the version-selected implementation
 * builds a real platform provider, then calls that provider directly and checks that each answer
 * comes from the anonymous subclass. Two distinct platform nodes let assertSame tell which wrapped
 * object was unwrapped. The findFocus check passes only on SDK 19 and up, where the bridge
 * forwards it.
 */
package android.support.v4.view.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityNodeProviderCompatTest {

	private final AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
	private final AccessibilityNodeInfo focused = AccessibilityNodeInfo.obtain();

	private final AccessibilityNodeProviderCompat provider = new AccessibilityNodeProviderCompat() {
		@Override
		public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int id) {
			// Only id 7 has a node; any other id gives null, which is checked with 8.
			return id == 7 ? new AccessibilityNodeInfoCompat(node) : null;
		}

		@Override
		public AccessibilityNodeInfoCompat findFocus(int focus) {
			return new AccessibilityNodeInfoCompat(focused);
		}

		@Override
		public List<AccessibilityNodeInfoCompat> findAccessibilityNodeInfosByText(String text, int id) {
			// An empty text returns null, to check that null stays null through the bridge instead
			// of becoming an empty list.
			return text.isEmpty() ? null
					: Arrays.asList(new AccessibilityNodeInfoCompat(node), new AccessibilityNodeInfoCompat(focused));
		}

		@Override
		public boolean performAction(int id, int action, Bundle arguments) {
			return id == 7 && action == AccessibilityNodeInfo.ACTION_CLICK;
		}
	};

	@Test
	public void thePlatformProviderForwardsLookupsAndActionsToTheSubclass() {
		// The cast works only because the SDK in use selects an implementation that builds a
		// provider.
		AccessibilityNodeProvider platform = (AccessibilityNodeProvider) provider.getProvider();
		assertSame(node, platform.createAccessibilityNodeInfo(7));
		assertNull(platform.createAccessibilityNodeInfo(8));
		assertSame(focused, platform.findFocus(AccessibilityNodeInfo.FOCUS_INPUT));
		// assertEquals compares element by element, so the bridge has to keep the order node, then
		// focused.
		assertEquals(Arrays.asList(node, focused), platform.findAccessibilityNodeInfosByText("hi", 7));
		assertNull(platform.findAccessibilityNodeInfosByText("", 7));
		assertTrue(platform.performAction(7, AccessibilityNodeInfo.ACTION_CLICK, null));
		// The same action on id 8 is refused, so the result comes from the subclass rather than a
		// fixed value.
		assertFalse(platform.performAction(8, AccessibilityNodeInfo.ACTION_CLICK, null));
	}
}
