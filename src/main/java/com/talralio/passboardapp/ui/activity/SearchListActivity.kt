/*
 * Shows a search screen for either passwords or cards, chosen by the "search_action" intent extra,
 * and filters that list as the user types. onCreate creates only the adapter and view model for
 * that mode and observes its source list. Each new list and each keystroke runs filterItems, which
 * replaces the adapter's items and then calls updateEmptyState to switch between the results and
 * the not-found text. openItem passes a chosen item to biometric authentication along with the
 * stored passcode.
 */
package com.talralio.passboardapp.ui.activity

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talralio.passboardapp.R
import ui.base.BaseThemedActivity
import app.viewmodel.CardViewModel
import app.viewmodel.PasscodeViewModel
import app.viewmodel.PasswordViewModel
import app.model.Card
import app.model.Password
import app.model.PasswordEntry
import app.biometric.BiometricAuthenticator
import app.ui.adapter.CardAdapter
import app.ui.adapter.PasswordAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class SearchListActivity : BaseThemedActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var toolbar: Toolbar
    private lateinit var searchEditText: EditText
    private lateinit var passwordViewModel: PasswordViewModel
    private lateinit var cardViewModel: CardViewModel
    private lateinit var passcodeViewModel: PasscodeViewModel
    private lateinit var passcode: PasswordEntry
    private lateinit var passwordAdapter: PasswordAdapter
    private lateinit var cardAdapter: CardAdapter

    private lateinit var emptyText: TextView

    /**
     * Full source lists, replaced each time the observed LiveData emits; filterItems reads only
     * the one that matches action.
     */
    private var passwords = emptyList<Password>()
    private var cards = emptyList<Card>()
    /**
     * Set from the "search_action" extra in onCreate; "passwords" selects password mode and any
     * other value selects card mode.
     */
    private var action = ""
    /**
     * Current results; updateEmptyState decides visibility from whichever of these matches action.
     */
    private var filteredPasswords = emptyList<Password>()
    private var filteredCards = emptyList<Card>()

    /**
     * The view model follows the runtime type of the item: any non-Password item goes to
     * cardViewModel. The stored passcode must be non-null.
     */
    fun openItem(item: Any) {
        val viewModel: ViewModel = if (item is Password) {
            passwordViewModel
        } else {
            cardViewModel
        }

        val biometricAuthenticator = BiometricAuthenticator(this)
        biometricAuthenticator.authenticate(
            item,
            this.passcode.passcode!!,
            viewModel
        )
    }

    /**
     * Matching is a substring test after lower-casing, e.g. query "Vi" finds a card named "My
     * Visa" or a card whose bank name contains "vi". Every path ends by refreshing the empty
     * state.
     */
    fun filterItems(searchQuery: String) {
        // An empty query gives no results, so the screen opens showing the not-found text rather
        // than the whole list.
        if (searchQuery == "") {
            this.filteredPasswords = emptyList()
            this.filteredCards = emptyList()
        } else {
            // Item names are compared in lower case, so the query is too
            val query = searchQuery.lowercase(Locale.getDefault())
            if (action != "passwords") {
                this.filteredCards = this.cards.filter {
                    it.cardName!!.lowercase(Locale.getDefault()).contains(query) || it.cardBankName!!.lowercase(Locale.getDefault()).contains(query)
                }
                cardAdapter.cards = this.filteredCards
                cardAdapter.notifyDataSetChanged()
            } else {
                this.filteredPasswords = this.passwords.filter {
                    it.passName!!.lowercase(Locale.getDefault()).contains(query)
                }
                passwordAdapter.passwords = this.filteredPasswords
                passwordAdapter.notifyDataSetChanged()
            }
        }
        updateEmptyState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        val scope = CoroutineScope(Dispatchers.Main)

        scope.launch {
            withContext(Dispatchers.Main) {
                // Runs on the main thread as soon as onCreate returns, so passcode is set before
                // any tap on a result can call openItem.
                this@SearchListActivity.passcodeViewModel = ViewModelProvider(this@SearchListActivity).get(PasscodeViewModel::class.java)

                this@SearchListActivity.passcodeViewModel.passcode?.let { this@SearchListActivity.passcode = it }
            }
        }

        toolbar = findViewById(R.id.toolbar_search)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The screen requires the "search_action" extra; without it the non-null assertion throws
        // here.
        action = intent?.getStringExtra("search_action")!!

        // Tints the up arrow with the app base color by multiplying it with the drawable.
        toolbar.navigationIcon!!.colorFilter =
            PorterDuffColorFilter(
                getColor(R.color.passboardBaseColor),
                PorterDuff.Mode.MULTIPLY
            )

        recyclerView = findViewById(R.id.recyclerview_search)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        recyclerView.itemAnimator = DefaultItemAnimator()
        passwordAdapter = PasswordAdapter(this)
        cardAdapter = CardAdapter(this)

        // Only the view model for the current mode is created, so the other one stays
        // uninitialized; openItem must only receive items of the active mode.
        if (action == "passwords") {
            recyclerView.adapter = passwordAdapter

            passwordViewModel = ViewModelProvider(this).get(PasswordViewModel::class.java)
            // The shown results are filtered again from the new source list.
            passwordViewModel.passwords.observe(this) {
                if (it != null) {
                    passwords = it
                    filterItems(searchEditText.text.toString())
                }
            }
        } else {
            recyclerView.adapter = cardAdapter

            cardViewModel = ViewModelProvider(this).get(CardViewModel::class.java)
            cardViewModel.cards.observe(this) {
                if (it != null) {
                    cards = it
                    filterItems(searchEditText.text.toString())
                }
            }
        }

        val actionName =
            getString(if (action == "passwords") R.string.passwords else R.string.cards)

        // searchEditText is assigned after the observers above are registered; this works because
        // LiveData delivers values only once the activity is at least started, after onCreate
        // returns.
        emptyText = findViewById(R.id.emptyText)
        searchEditText = findViewById(R.id.search_edit_text)
        searchEditText.hint = getString(R.string.search_generic_text, actionName)
        emptyText.text = getString(R.string.not_found_generic_text, actionName)

        searchEditText.requestFocus()
        // Starts with both result lists empty, so the not-found text is shown until something is
        // typed.
        filterItems("")

        searchEditText.addTextChangedListener(object : TextWatcher {
            // Reads the whole field rather than the changed range, so every edit refilters the
            // full source list from scratch.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterItems(searchEditText.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // nothing
            }
        })

        // Repeats the check that filterItems("") has already made, leaving the same visibility.
        updateEmptyState()
    }

    /**
     * Returns true for every item, so any menu event is treated as handled; the up arrow acts like
     * back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Hides the list and shows the not-found text when the current mode's results are empty, and
     * does the reverse otherwise.
     */
    fun updateEmptyState() {
        val noResults: Boolean = if (action == "passwords") {
            this.filteredPasswords.isEmpty()
        } else {
            this.filteredCards.isEmpty()
        }

        if (noResults) {
            recyclerView.visibility = View.GONE
            emptyText.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.VISIBLE
            emptyText.visibility = View.GONE
        }
    }

}
