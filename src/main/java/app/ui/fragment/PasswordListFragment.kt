/*
 * Builds the password list screen. It inflates the shared list layout, connects a RecyclerView to
 * a PasswordListAdapter that holds the hosting MainActivity, and observes the passwords from
 * PasswordViewModel. On each update, passwords with no name are dropped. The remainder decides
 * whether the list or the "no passwords" text is shown. That remainder is then grouped into header
 * and card rows and handed to the adapter. The adapter exists before observation starts, so the
 * first update always has somewhere to go.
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
import app.viewmodel.PasswordViewModel
import com.talralio.passboardapp.ui.activity.MainActivity
import app.ui.adapter.PasswordListAdapter
import app.util.ScrollListener

class PasswordListFragment() : Fragment() {
    private var emptyView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var passwordAdapter: PasswordListAdapter? = null
    private lateinit var viewModel: PasswordViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_list, container, false)
        // The cast throws if the fragment is not hosted by MainActivity. The adapter uses this
        // activity to open the item dialog on tap.
        val mainActivity = activity as MainActivity

        emptyView = view.findViewById(R.id.emptyText)
        emptyView!!.text = getString(R.string.no_passwords)

        recyclerView = view.findViewById(R.id.recyclerview_fragment)
        passwordAdapter = PasswordListAdapter(mainActivity)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = passwordAdapter
            itemAnimator = DefaultItemAnimator()
            m()
            edgeEffectFactory = BounceEdgeEffectFactory()
        }

        recyclerView!!.h(ScrollListener())

        // The view model is scoped to this fragment, so the same instance is returned for as long
        // as the fragment lives.
        viewModel = ViewModelProvider(this).get(PasswordViewModel::class.java)
        // Updates are tied to the view's lifecycle, so they stop once onDestroyView has run.
        viewModel.passwords.observe( viewLifecycleOwner, Observer { it ->
            it?.let {
                // Entries with a null passName are removed both from the empty check and from the
                // rows shown.
                val filteredPasswords = it.filter{it.passName != null}

                if (filteredPasswords.isEmpty()) {
                    recyclerView!!.visibility = View.GONE
                    emptyView!!.visibility = View.VISIBLE
                } else {
                    recyclerView!!.visibility = View.VISIBLE
                    emptyView!!.visibility = View.GONE
                }

                passwordAdapter!!.apply {
                    // groupItems turns the flat passwords into the header and card rows the
                    // adapter expects. setPasswords itself calls notifyDataSetChanged.
                    setPasswords(filteredPasswords.groupItems())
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
