package app.ui.adapter

import android.view.View
import app.model.Card
import com.talralio.passboardapp.ui.activity.SearchListActivity

class SearchHeaderClickListener( private val holder: CardAdapter, private val item: Card) : View.OnClickListener{
    override fun onClick(v:View){
        // Clicks are ignored unless context is SearchListActivity.
        if (holder.context is SearchListActivity) {
        (holder.context as SearchListActivity).openItem(item)
    }


}

}
