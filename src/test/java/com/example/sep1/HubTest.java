/*
 * Checks navigation and view binding. The launcher and hub cards must each start their expected
 * activity, the hub's back arrow must finish it, and the generated binding for the hub layout must
 * hold the very views found by id and refuse a root that lacks a required view.
 */
package com.example.sep1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.example.sep1.databinding.ActivityOtherInformationBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class HubTest {

    /**
     * Robolectric only records the started intent and does not run the new activity.
     * getNextStartedActivity removes that record, so each call checks the start caused by its own
     * click.
     */
    private static void assertOpens(Activity from, int cardId, Class<?> target) {
        from.findViewById(cardId).performClick();
        assertEquals(target.getName(),
                shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherCardsOpenDailyCollectionAndTheHub() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertOpens(main, R.id.Daily_collection, DailyCollection.class);
        assertOpens(main, R.id.otherinfo, OtherInformation.class);
    }

    @Test
    public void everyHubCardOpensItsScreenAndBackClosesTheHub() {
        // The hub stays open across all seven clicks because no started screen replaces it here.
        OtherInformation hub = Robolectric.buildActivity(OtherInformation.class).setup().get();
        assertEquals("OTHERS INFORMATION", ((Toolbar) hub.findViewById(R.id.toolbar)).getTitle());
        assertOpens(hub, R.id.ssp_acc_list, Ssp_account_list.class);
        assertOpens(hub, R.id.ssp_return_list, SspReturnList.class);
        assertOpens(hub, R.id.savings_return_list, Savingsreturnlist.class);
        assertOpens(hub, R.id.ssp_receive_list, SspAcceptlist.class);
        assertOpens(hub, R.id.new_ssp_account, new_ssp_account.class);
        assertOpens(hub, R.id.new_savings_account, OpenNewaccount.class);
        assertOpens(hub, R.id.prev_collection, previousCollection.class);

        assertTrue(hub.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(hub.isFinishing());
    }

    @Test
    public void bindingBindsTheHubLayoutAndNamesTheFirstMissingView() {
        OtherInformation hub = Robolectric.buildActivity(OtherInformation.class).setup().get();
        // A second copy of the layout is inflated with the hub's themed inflater. It is separate
        // from the views the hub itself shows.
        ActivityOtherInformationBinding binding =
                ActivityOtherInformationBinding.inflate(LayoutInflater.from(hub));
        assertSame(binding.getRoot().findViewById(R.id.prev_collection), binding.prevCollection);
        assertSame(binding.getRoot().findViewById(R.id.toolbar), binding.toolbar);

        LinearLayout root = binding.getRoot();
        // Two views are removed, but the expected message names only new_ssp_account. So bind
        // stops at the first missing view in its own lookup order, which checks new_ssp_account
        // before prev_collection.
        root.removeView(root.findViewById(R.id.prev_collection));
        root.removeView(root.findViewById(R.id.new_ssp_account));
        try {
            ActivityOtherInformationBinding.bind(root);
            fail("bind() accepted a root without new_ssp_account");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.example.sep1:id/new_ssp_account",
                    e.getMessage());
        }
    }
}
