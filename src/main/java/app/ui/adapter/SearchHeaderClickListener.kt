/*
 * Handles a click on a search row by opening its Card in SearchListActivity, reading the
 * CardAdapter's context each time the click occurs.
 */
package app.ui.adapter

import android.view.View
import app.model.Card
import com.talralio.passboardapp.ui.activity.SearchListActivity

class SearchHeaderClickListener( private val adapter: CardAdapter, private val item: Card) : View.OnClickListener{
    override fun onClick(v:View){
        // Clicks are ignored unless context is SearchListActivity.
        if (adapter.context is SearchListActivity) {
        (adapter.context as SearchListActivity).openItem(item)
    }


}

}
