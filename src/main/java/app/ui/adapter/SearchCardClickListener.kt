/*
 * Handles a click on a search result row by opening that row's Password in SearchListActivity,
 * taking the screen from the PasswordAdapter's context.
 */
package app.ui.adapter

import android.view.View
import app.model.Password
import com.talralio.passboardapp.ui.activity.SearchListActivity

class SearchCardClickListener( private val adapter: PasswordAdapter, private val item: Password):View.OnClickListener {
    override fun onClick(v: View) {
        // Clicks are ignored unless context is SearchListActivity.
        if (adapter.context is SearchListActivity) {
            (adapter.context as SearchListActivity).openItem(item)
        }
    }

}
