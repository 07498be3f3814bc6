/*
 * Builds the card list screen. It inflates the shared list layout, wires a RecyclerView to a
 * CardListAdapter that holds the hosting MainActivity, and observes the cards exposed by
 * CardViewModel. On each update, the count of cards with a name decides whether the list or the
 * "no cards" text is visible. The grouped cards are then written into the adapter's items,
 * followed by a full refresh. The adapter is created before the observer is registered, so the
 * first update always finds it.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talralio.passboardapp.R
import app.ui.overscroll.BounceEdgeEffectFactory
import app.ui.overscroll.groupItems
import app.viewmodel.CardViewModel
import com.talralio.passboardapp.ui.activity.MainActivity
import app.ui.adapter.CardListAdapter
import app.util.ScrollListener

class CardListFragment() : Fragment() {
    private var recyclerView : RecyclerView? = null
    private var cardAdapter: CardListAdapter? = null
    private lateinit var viewModel: CardViewModel

    private var emptyView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_list, container, false)
        // The cast throws if the fragment is hosted by any other activity.
        val mainActivity = activity as MainActivity

        emptyView = view.findViewById(R.id.emptyText)
        emptyView!!.text = getString(R.string.no_cards)

        recyclerView = view.findViewById(R.id.recyclerview_fragment)
        cardAdapter = CardListAdapter(mainActivity)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cardAdapter
            itemAnimator = DefaultItemAnimator()
            m()
            edgeEffectFactory = BounceEdgeEffectFactory()
        }

        recyclerView!!.h(ScrollListener())

        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned while the fragment lives.
        viewModel = ViewModelProvider(this).get(CardViewModel::class.java)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // callback never touches views that are gone.
        viewModel.cards.observe(viewLifecycleOwner, Observer { it ->
            it?.let {
                val filteredCards = it.filter { it.cardName != null }

                // Cards with a null cardName do not count, so a list holding only unnamed cards
                // shows the empty text.
                if (filteredCards.isEmpty()) {
                    recyclerView!!.visibility = View.GONE
                    emptyView!!.visibility = View.VISIBLE
                } else {
                    recyclerView!!.visibility = View.VISIBLE
                    emptyView!!.visibility = View.GONE
                }

                cardAdapter!!.apply {
                    items = it.groupItems()
                    // Assigning items is followed by notifyDataSetChanged so that every row is
                    // redrawn from the new list.
                    notifyDataSetChanged()
                    f(1)
                }
            }
        })
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val DEFAULT_INT = 0
    }
}
