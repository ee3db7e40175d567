/*
 * Opens CategorySelectActivity through the intent NavigationUtils builds, with the seed member
 * signed in, and drives the grid by clicking its cells. Grid position p stands for category id p +
 * 1, as the saved sets show: cells 0, 1 and 4 save ids 1, 2 and 5. In register mode the save
 * button appears only at three checks, and saving or skipping finishes and opens Home; in modify
 * mode saving stays on the screen, confirms with a toast and hides the button again.
 */
package com.galvoza.plink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.galvoza.plink.ui.category.CategorySelectActivity;
import com.galvoza.plink.ui.home.HomeActivity;
import com.galvoza.plink.utils.NavigationUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.TreeSet;

import plink.server.PlinkServer;

/** Job 5: the interest categories grid, in its register (1) and Settings (2) modes. */
public class CategorySelectTest extends AppTestSupport {

    /**
     * Set by open; the assertions on saved categories read it.
     */
    private PlinkServer.Member member;

    /** Opens the screen with the intent NavigationUtils makes for the mode, once the grid is filled. */
    private CategorySelectActivity open(int mode) {
        member = seedMember();
        // A member who registers has chosen none yet.
        if (mode == CategorySelectActivity.CATEGORY_MODE_REGISTER) server.selectCategories(member, Collections.emptyList());
        signIn(member);
        // A bare activity serves as the caller, so the intent is built exactly as the app builds
        // it, then captured instead of launched.
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtils.goCategorySelectActivity(opener, mode);
        Intent intent = shadowOf(opener).getNextStartedActivity();
        CategorySelectActivity activity = Robolectric.buildActivity(CategorySelectActivity.class, intent).setup().get();
        // The grid fills only after the category request returns, so open waits until it holds one
        // cell per server category.
        waitFor(() -> grid(activity).getChildCount() == server.categories().size());
        return activity;
    }

    private static RecyclerView grid(CategorySelectActivity activity) {
        return activity.findViewById(R.id.recycler_category_select);
    }

    private static View cell(CategorySelectActivity activity, int position) {
        return grid(activity).getChildAt(position);
    }

    private static boolean checked(CategorySelectActivity activity, int position) {
        // A cell counts as checked when its check mark image is visible.
        return cell(activity, position).findViewById(R.id.image_category_select).getVisibility() == View.VISIBLE;
    }

    private static View save(CategorySelectActivity activity) {
        return activity.findViewById(R.id.text_category_save);
    }

    @Test
    public void registerModeSavesThreeChosenCategoriesAndOpensHomeWithTheNewAccountOverlay() {
        CategorySelectActivity activity = open(CategorySelectActivity.CATEGORY_MODE_REGISTER);

        assertTrue(visibleTexts(activity).containsAll(Arrays.asList("Elige al menos 3 temas que te interesen", "Noticias", "Deportes", "Comida")));
        ImageView image = cell(activity, 0).findViewById(R.id.image_category);
        // Cell images load asynchronously; the test waits until the first cell has one before
        // clicking.
        waitFor(() -> image.getDrawable() != null);

        cell(activity, 0).performClick();
        cell(activity, 1).performClick();
        assertTrue(checked(activity, 1));
        // Two checks are not enough: the save button stays hidden until the third.
        assertEquals(View.GONE, save(activity).getVisibility());
        cell(activity, 4).performClick();
        assertEquals(View.VISIBLE, save(activity).getVisibility());

        click(save(activity));
        waitFor(activity::isFinishing);
        // Cells 0, 1 and 4 became ids 1, 2 and 5.
        assertEquals(new TreeSet<>(Arrays.asList(1L, 2L, 5L)), server.selectedCategories(member));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home starts a new task, so the sign-up screens don't stay behind it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // Home built from that same intent shows the new-account overlay, so the intent also
        // carries what asks for it.
        waitFor(() -> homeActivity.findViewById(R.id.layout_new_account).isShown());
    }

    @Test
    public void tappingTwiceUnchecksAndSkipSendsEveryCategory() {
        CategorySelectActivity activity = open(CategorySelectActivity.CATEGORY_MODE_REGISTER);
        for (int i = 0; i < 3; i++) cell(activity, i).performClick();
        assertEquals(View.VISIBLE, save(activity).getVisibility());
        // Tapping a checked cell unchecks it, dropping the count to two and hiding save again.
        cell(activity, 2).performClick();
        assertFalse(checked(activity, 2));
        assertEquals(View.GONE, save(activity).getVisibility());

        // Skip ignores the two cells still checked and saves every category.
        shadowOf(activity).clickMenuItem(R.id.action_skip);
        waitFor(activity::isFinishing);
        assertEquals(server.categories().size(), server.selectedCategories(member).size());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsModeShowsTheMembersCategoriesAndSavingStaysWithAToast() {
        CategorySelectActivity activity = open(CategorySelectActivity.CATEGORY_MODE_MODIFY);
        assertTrue(visibleTexts(activity).contains("Cambia tus temas de interés (mínimo 3)"));
        // The seeded member chose 1, 2 and 4.
        assertTrue(checked(activity, 0) && checked(activity, 1) && !checked(activity, 2) && checked(activity, 3));

        // Cell 7 is id 8, making four chosen.
        cell(activity, 7).performClick();
        assertEquals(View.VISIBLE, save(activity).getVisibility());
        click(save(activity));
        waitFor(() -> "Intereses guardados".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(new TreeSet<>(Arrays.asList(1L, 2L, 4L, 8L)), server.selectedCategories(member));
        // After the save the button hides again, and the screen neither finishes nor starts
        // another one.
        assertEquals(View.GONE, save(activity).getVisibility());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Here only the close item finishes the screen.
        shadowOf(activity).clickMenuItem(R.id.action_close);
        assertTrue(activity.isFinishing());
    }
}
