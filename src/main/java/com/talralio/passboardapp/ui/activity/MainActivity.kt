/*
 * Runs the app's main screen: a two-page ViewPager with passwords on page 0 and cards on page 1,
 * plus the tabs, search bar, add button, settings entry and a title reveal animation. The
 * currentTab string is shared state: the tab listener writes it, and both the search bar and the
 * add button read it to pick the extra or form they use. Settings is opened for result with
 * request code 101, and onActivityResult recreates the screen when ThemeManager asks for it.
 * openItemDialog chooses a view model by item type and hands it, with the stored passcode, to
 * BiometricAuthenticator. It can only succeed after passcode has been assigned in onCreate.
 * onStart sends users who have not finished onboarding to passcode registration.
 */
package com.talralio.passboardapp.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import ui.base.BaseThemedActivity
import app.viewmodel.CardViewModel
import app.viewmodel.PasscodeViewModel
import app.viewmodel.PasswordViewModel
import app.model.Password
import app.model.PasswordEntry
import app.biometric.BiometricAuthenticator
import app.ui.adapter.SectionsPagerAdapter
import app.card.edit.EntryForm
import app.card.edit.NameEntryForm
import app.ui.fragment.CardListFragment
import app.ui.fragment.PasswordListFragment
import app.drive.backup.MainNavigationListener
import app.util.FirstLaunchListener
import app.util.PreferenceUtil
import app.util.TapTargetFactory
import app.util.ThemeManager
import b.e.a.d
import b.f.b.a.a.e
import b.f.b.a.a.k
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.talralio.passboardapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.Locale
import kotlin.math.hypot

class MainActivity : BaseThemedActivity() {
    /**
     * Holds the lowercased title of the selected tab. The add button only reacts to "passwords" or
     * "cards", so any other value makes its taps do nothing.
     */
    var currentTab: String = "passwords"
    private lateinit var mInterstitialAd: k
    /**
     * Declared as plain ViewModel, so callers that need the concrete class cast it, as the add
     * button handler does.
     */
    lateinit var passwordViewModel: ViewModel
    lateinit var cardViewModel: ViewModel
    lateinit var passcodeViewModel: PasscodeViewModel
    // The title animation runs here and is cancelled when the screen is destroyed.
    private val titleScope = CoroutineScope(Dispatchers.Main)
    /**
     * Assigned only when passcodeViewModel.passcode is non-null, so it can stay uninitialized for
     * the life of the screen.
     */
    lateinit var passcode: PasswordEntry

    /**
     * Password objects go to passwordViewModel and everything else goes to cardViewModel. This
     * throws if no passcode is stored, or if its passcode is null.
     */
    fun openItemDialog(item: Any){
        // Check the object type with a when expression
        val viewModel = when (item) {
            is Password -> passwordViewModel
            else -> cardViewModel
        }

        // A new authenticator is built for every call and gets the item, the unwrapped passcode
        // string and the chosen view model.
        val biometricAuthenticator = BiometricAuthenticator(this)
        biometricAuthenticator.authenticate(item, passcode.passcode!!, viewModel)
    }

    // When returning from settings, recreate if the stored flag was set
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both settings launches use 101. Results for any other request code are ignored.
        if (requestCode == 101) {
            if (ThemeManager.recreateMainOnReturn) {
                // The flag is cleared before recreate(), so the next return from settings does not
                // recreate again unless settings sets it anew.
                ThemeManager.recreateMainOnReturn = false; recreate()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling titleScope stops a title animation still waiting in one of its delays.
        titleScope.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The same k instance is later used by both settings handlers and by the ad setup at the
        // end of onCreate.
        mInterstitialAd = k(this)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_main)
        toolbar.n(R.menu.main_menu)
        toolbar.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.menu_settings -> {
                    // When a() returns true, f() is called and settings is not opened by this tap.
                    if (mInterstitialAd.a()) {
                        mInterstitialAd.f()
                    } else {
                        startActivityForResult(Intent(applicationContext, SettingsActivity::class.java),
                            101)
                    }
                }
            }
            // Every menu item click returns false.
            false
        }

        passwordViewModel = ViewModelProvider(this).get(PasswordViewModel::class.java)
        cardViewModel = ViewModelProvider(this).get(CardViewModel::class.java)

        // passcode and passcodeViewModel are set on the main thread as soon as onCreate returns,
        // before any tap on an item can be handled.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.Main) {
                passcodeViewModel = ViewModelProvider(this@MainActivity).get(PasscodeViewModel::class.java)
                // If passcode is null, the passcode property is left unassigned.
                passcodeViewModel.passcode?.let { passcode = it }
            }
        }

        // Animate titles
        findViewById<CoordinatorLayout>(R.id.container).post {
            // Posting to the container defers the work until after layout, so the title view's
            // width and height are measured rather than zero.
            titleScope.launch {
                // Run the title animation
                val textView = findViewById<AppCompatTextView>(R.id.app_name_text)

                val cx: Int = textView.width / 2
                val cy: Int = textView.height / 2

                // For a 300 by 100 pixel title, cx is 150, cy is 50 and the radius is hypot(150,
                // 50), about 158.1, which reaches the corners from the centre.
                val hypotenuse = hypot(cx.toDouble(), cy.toDouble()).toFloat()
                ViewAnimationUtils.createCircularReveal(textView, cx, cy, 0f, hypotenuse).apply {
                    duration = 400
                }.start()

                // The revealed title stays fully shown for 2.5 seconds before it shrinks.
                delay(2500)

                ViewAnimationUtils.createCircularReveal(textView, cx, cy, hypotenuse, 0f).apply {
                    duration = 250
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // Setting INVISIBLE keeps the title hidden once the shrinking reveal
                            // has ended.
                            findViewById<AppCompatTextView>(R.id.app_name_text).visibility = View.INVISIBLE
                        }
                    })
                }.start()

                // Waiting 300 ms, longer than the 250 ms hide, lets the search text appear only
                // after the title is gone.
                delay(300)

                val searchTextView = findViewById<AppCompatTextView>(R.id.search_text)

                // The centre and radius are those computed from the title view, not from the
                // search text view.
                ViewAnimationUtils.createCircularReveal(searchTextView, cx, cy, 0f, hypotenuse).apply {
                    duration = 250
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator?) {
                            super.onAnimationStart(animation)

                            // The view is made visible as the reveal starts, so it grows from
                            // radius 0 instead of popping in first.
                            findViewById<AppCompatTextView>(R.id.search_text).visibility = View.VISIBLE
                        }
                    })
                }.start()
            }
        }

        // Behaves the same as the toolbar's settings menu item.
        findViewById<AppCompatImageButton>(R.id.settings_button).setOnClickListener {
            if (mInterstitialAd.a()) {
                mInterstitialAd.f()
            } else {
                startActivityForResult(
                    Intent(applicationContext, SettingsActivity::class.java),
                    101
                )
            }
        }

        val adapter = SectionsPagerAdapter(supportFragmentManager)
        // Fragments and titles are added in matching order, so index 0 means passwords and index 1
        // means cards in both lists. The tab listener relies on this when it indexes titles by tab
        // position.
        adapter.fragments.add(PasswordListFragment())
        adapter.titles.add(getString(R.string.passwords))
        adapter.fragments.add(CardListFragment())
        adapter.titles.add(getString(R.string.cards))

        findViewById<ViewPager>(R.id.view_pager).adapter = adapter
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))
        // Of the three overrides, only b(position) has a body. It restores the add button's scale
        // and sets its label.
        findViewById<ViewPager>(R.id.view_pager).b(object: ViewPager.i {
            override fun a(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            // The add button scales back to full size on either page: on page 1 it adds cards.
            override fun b(position: Int) {
                // Both branches run the same 75 ms scale back to 1.
                when (position) {
                    0 -> {
                        findViewById<ExtendedFloatingActionButton>(R.id.btn_add_item).animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(75)
                            .setListener(null)
                    }
                    1 -> findViewById<ExtendedFloatingActionButton>(R.id.btn_add_item).animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(75)
                        .setListener(null)

                }

                // Position 0 gets the new-password label, and every other position gets the
                // new-card label.
                findViewById<ExtendedFloatingActionButton>(R.id.btn_add_item).text = if (position == 0) {
                    getString(R.string.new_password)
                } else {
                    getString(R.string.new_card)
                }
            }

            override fun c(state: Int) {

            }
        })

        findViewById<TabLayout>(R.id.tabs).setSelectedTabIndicatorColor(getColor(R.color.passboardBaseColor))
        // The !! assertions throw if g returns null for index 0 or 1. The adapter above supplies
        // exactly two pages.
        findViewById<TabLayout>(R.id.tabs).g(0)!!.a(applicationContext.getDrawable(R.drawable.form_textbox_password))
        findViewById<TabLayout>(R.id.tabs).g(1)!!.a(applicationContext.getDrawable(R.drawable.credit_card))

        // Setup the search bar
        findViewById<ConstraintLayout>(R.id.search_layout).setOnClickListener {
            // The current tab string goes to the search screen as the "search_action" extra.
            val searchIntent = Intent(applicationContext, SearchListActivity::class.java)
                .apply { putExtra("search_action", currentTab) }
            startActivity(searchIntent)
        }

        // Listens for tab changes and updates currentTab,
        // which the add item button checks to pick the right form
        val tabs = findViewById<TabLayout>(R.id.tabs)
        val tabListener = object : TabLayout.d {
            override fun c(tab: TabLayout.g?) {
                // Lowercasing uses the device's default locale. For example, a title "Cards"
                // becomes "cards", which matches the add button's case. The !! throws if the tab
                // is null.
                currentTab = adapter.titles[tab!!.d].toString().lowercase(Locale.getDefault())
            }

            override fun a(tab: TabLayout.g?) {

            }

            override fun b(tab: TabLayout.g?) {

            }
        }
        if (!tabs.L.contains(tabListener)) {
            tabs.L.add(tabListener)
        }

        // Custom add item button to create intent specific to the current tab
        findViewById<ExtendedFloatingActionButton>(R.id.btn_add_item).setOnClickListener {
            // Both forms receive the same intent, carrying password_action = "add".
            val passwordIntent = Intent().apply { putExtra("password_action", "add") }
            when (currentTab) {
                "passwords" -> {
                    // The cast holds because passwordViewModel is assigned a PasswordViewModel in
                    // onCreate. Likewise cardViewModel is assigned a CardViewModel.
                    NameEntryForm(this).showEditDialog(passwordIntent, passwordViewModel as PasswordViewModel)
                }
                "cards" -> {
                    EntryForm(this).showEditDialog(passwordIntent, cardViewModel as CardViewModel)
                }
            }
        }

        // Returning false leaves the event unconsumed, so the click listener above still fires.
        findViewById<ExtendedFloatingActionButton>(R.id.btn_add_item).setOnTouchListener { v, event ->
            // Play button bounce animation
            val button = findViewById<ExtendedFloatingActionButton>(R.id.btn_add_item)

            button?.let {
                // The button shrinks to 0.9 on ACTION_DOWN and goes back to 1.0 on any other
                // action, including move, up and cancel.
                val targetScale = if (event.action == MotionEvent.ACTION_DOWN) 0.9f else 1.0f
                val scaleXAnim = ObjectAnimator.ofFloat(it, "scaleX", targetScale)
                val scaleYAnim = ObjectAnimator.ofFloat(it, "scaleY", targetScale)

                scaleXAnim.duration = 100
                scaleYAnim.duration = 100

                AnimatorSet().apply {
                    play(scaleXAnim).with(scaleYAnim)
                    start()
                }
            }

            false
        }

        // Tap Target prompts for guiding new users
        val prefs = PreferenceUtil.sharedPreferences
        // The guide runs whenever not_first_time_opened is still false. This method never sets
        // that flag itself.
        if (!prefs.getBoolean("not_first_time_opened", false)) {
            val targets = TapTargetFactory()

            val sequence = d(this)
            // The targets are shown in this order: add button, tabs, search bar, settings.
            Collections.addAll(sequence.b_4,
                targets.createTapTarget(findViewById<ExtendedFloatingActionButton>(R.id.btn_add_item), getString(R.string.tap_target_title_add_item)),
                targets.createTapTarget(findViewById<TabLayout>(R.id.tabs), getString(R.string.tap_target_title_tabs)),
                targets.createTapTarget(findViewById<ConstraintLayout>(R.id.search_layout), getString(R.string.tap_target_title_search)),
                targets.createTapTarget(findViewById<AppCompatImageButton>(R.id.settings_button), getString(R.string.tap_target_title_settings)))

            sequence.d = FirstLaunchListener()

            // Start the sequence only if it has targets and is not already running
            if (!sequence.b_4.isEmpty() && !sequence.c) {
                // c is set before a() runs, so the check above keeps a second start off this
                // sequence object.
                sequence.c = true
                sequence.a()
            }

        }

        // Only show ads if they are not disabled in the preferences
        val sharedPreferences = PreferenceUtil.sharedPreferences
        // The whole ad setup, including the listener, is skipped when pref_disable_ads is true.
        if (!sharedPreferences.getBoolean("pref_disable_ads", false))
        {
            mInterstitialAd.d(getString(R.string.exit_interstitial_id))

            val adRequest = e(e.a())

            // Load the ad only about half of the time
            val randomNumber = (0..100).random()
            // The range 0..100 is inclusive and holds 101 values. 51 of them are even (0, 2, …,
            // 100), so b(adRequest) is called with odds of 51/101, about 50.5 percent.
            when (randomNumber % 2) {
                0 -> mInterstitialAd.b(adRequest)
                else -> {}
            }

            // The listener is given this activity and is set whether or not b was called above.
            mInterstitialAd.c(MainNavigationListener(this@MainActivity))
        }
    }

    override fun onStart() {
        super.onStart()
        val prefs = PreferenceUtil.sharedPreferences
        // onStart runs on every start, after onCreate has already done its setup. Until
        // onboarding_completed is true, each start sends the user to PasscodeRegistrationActivity and closes
        // this screen.
        if (!prefs.getBoolean("onboarding_completed", false)) {
            startActivity(Intent(applicationContext, PasscodeRegistrationActivity::class.java))
            // Calling finish() right after starting registration means going back from there does
            // not return to this screen.
            finish()
        }
    }

    companion object {
        /**
         * Exposes the private field as a static method for Java callers. Reading it before
         * onCreate has assigned it throws, because it is lateinit.
         */
        @JvmStatic fun getInterstitialAd(activity: MainActivity) = activity.mInterstitialAd
    }
}
