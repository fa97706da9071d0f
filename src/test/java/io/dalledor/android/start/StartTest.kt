package io.dalledor.android.start

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.dalledor.android.DalledorApplication
import io.dalledor.android.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class)
class StartTest {

    private fun shownFragments(activity: FragmentActivity): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> =
            fragments.filter { it.isAdded }.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(activity.supportFragmentManager.fragments)
    }

    private fun launch(): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val alias = context.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent.setClassName(context, alias)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Ignore("MainActivity's layout can't inflate yet: R.styleable.ColorStateListItem lacks android:lStar (build/resources.py)")
    @Test
    fun freshInstallStartsOnOnboarding() {
        val activity = launch()
        assertTrue(shownFragments(activity).any { it.javaClass.simpleName == "OnBoardingContainerFragment" })
    }
}
