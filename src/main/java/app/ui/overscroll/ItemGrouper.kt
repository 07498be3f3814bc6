package app.ui.overscroll

import app.model.Card
import app.model.CardItem
import app.model.HeaderItem
import app.model.ListItem
import app.model.Password
import app.util.PreferenceUtil
import java.util.TreeMap

/**
 * Groups passwords and cards by category: each category gets a header row followed by its items.
 */
fun List<Any>.groupItems(): List<ListItem> {
    // Output keeps each category's header directly before its items, and items keep their input
    // order within a category.
    val mainList: MutableList<ListItem> = ArrayList()
    val tempHash: MutableMap<String, MutableList<Any>> = HashMap()
    for (x in this) {
        val category: String
        if (x is Password) {
            // A null category throws, and anything that is neither Password nor Card fails the
            // cast below.
            category = x.passCategory!!
        } else {
            category = (x as Card).cardCategory!!
        }
        if (tempHash.containsKey(category)) {
            tempHash[category]!!.add(x)
        } else {
            val items: MutableList<Any> = ArrayList()
            items.add(x)
            tempHash[category] = items
        }
    }
    // HashMap key order is unspecified. With "pref_sorted" on, headers follow String order,
    // case-sensitive: "Bank", "Work", "bank".
    val tempMap = if (PreferenceUtil.sharedPreferences.getBoolean("pref_sorted", false)) TreeMap(tempHash) else tempHash
    for (cat in tempMap.keys) {
        val headerItem = HeaderItem()
        headerItem.title = cat
        mainList.add(headerItem)
        for (item in tempMap[cat]!!) {
            val row = CardItem()
            if (item is Password) {
                // A Password goes into password and a Card into card. The other field stays unset.
                row.password = item
            } else if (item is Card) {
                row.card = item
            }
            mainList.add(row)
        }
    }
    return mainList
}
