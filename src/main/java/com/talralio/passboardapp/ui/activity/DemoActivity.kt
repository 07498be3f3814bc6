/*
 * Shows a password list in a RecyclerView, below a tab bar, inside a MotionLayout. onCreate
 * inflates the layout and gets the view models. It then fills a PasswordListAdapter from the
 * passwords property, which builds a fixed one-entry list and filters and groups it each time it
 * is read. Whenever the password LiveData emits a non-null value, the adapter is refilled from
 * that same fixed list rather than from the emitted data. The tab and transition callbacks have
 * empty bodies.
 */
package com.talralio.passboardapp.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.talralio.passboardapp.R
import ui.base.BaseThemedActivity
import app.viewmodel.CardViewModel
import app.viewmodel.PasscodeViewModel
import app.viewmodel.PasswordViewModel
import app.model.Password
import app.ui.adapter.PasswordListAdapter
import app.model.ListItem
import app.ui.overscroll.encrypt
import app.ui.overscroll.groupItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import l.a.i0
import o.r.b.e

class DemoActivity : BaseThemedActivity(), MotionLayout.TransitionListener {
    var tabLayout: TabLayout? = null
    private var passAdapter: PasswordListAdapter? = null
    private var recyclerView: RecyclerView? = null
    private lateinit var passwordViewModel: PasswordViewModel
    private lateinit var passcodeViewModel: PasscodeViewModel


    /**
     * Recomputed on every access. The filter keeps only entries with a non-null passName, so the
     * single entry here always survives and groupItems then turns it into list items.
     */
    private val passwords: List<ListItem>
        get() {

            val passwords = listOf<Password>(
                Password().apply {
                    passId = 1L
                    passCategory = "passCategory"
                    passColor = Color.BLUE
                    // Only the email goes through encrypt; every other field is stored as a plain
                    // literal.
                    passEmail = "pass@pass.com".encrypt()
                    passLink = "passLink"
                    passName = "passName"
                    passPass = "password"
                    passText = "passText"
                    passExtra = "passUserId"
                    passUserName = "passUserName"
                }
            )
            return passwords.filter { x -> x.passName != null }.toList().groupItems();
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.collapsing_toolbar)
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        tabLayout = findViewById<TabLayout>(R.id.tabs)
        // passwordViewModel is lateinit and must be set here, before the observer further down
        // reads its passwords.
        passwordViewModel = ViewModelProvider(this).get(PasswordViewModel::class.java)
        val cardViewModel = ViewModelProvider(this).get(CardViewModel::class.java)

        // The passcode view model is obtained inside a background coroutine
        CoroutineScope(i0.b).launch {
            withContext(i0.b) {
                passcodeViewModel = ViewModelProvider(this@DemoActivity).get(PasscodeViewModel::class.java)
            }
        }


        tabLayout?.setSelectedTabIndicatorColor(getColor(R.color.passboardBaseColor))
        tabLayout?.addOnTabSelectedListener(TabSelectionListener())


        // The adapter is filled before it is attached to the RecyclerView, so the first layout
        // pass already has items.
        passAdapter = PasswordListAdapter(this).apply {
            setPasswords(passwords)

        }
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@DemoActivity, LinearLayoutManager.VERTICAL, false)
            adapter = passAdapter
            itemAnimator = e()

        }
        recyclerView?.m()


        // The observer follows this activity's lifecycle. It skips null emissions; otherwise it
        // reloads from the passwords property, so the emitted value serves only as a null check.
        passwordViewModel.passwords.observe(this, Observer {
            if (it != null){
                // passAdapter is assigned earlier in onCreate, before observe is called, so the
                // non-null assertion holds whenever this runs.
                passAdapter!!.setPasswords(passwords)
                passAdapter!!.f(1)
            }

        })


    }

    /**
     * Nested rather than inner, so it keeps no reference to the activity; all three callbacks do
     * nothing.
     */
    class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * These satisfy MotionLayout.TransitionListener with empty bodies, so transition events cause
     * no work in this class.
     */
    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}
    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {}
    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {}
    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {}
    companion object {
        const val DEFAULT_POSITION = 0
    }

}
