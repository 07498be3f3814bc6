/*
 * Holds one card's details as a serializable data class, so a Card can travel as an Intent extra,
 * as the edit intent under the "CARD" key does.
 */
package app.model

import java.io.Serializable

/**
 * Every field has a default, so Card() builds an empty card; the generated equals and hashCode
 * still compare cardBankCode.
 */
data class Card
    (@JvmField var cardId: Long? = null, @JvmField var cardName: String? = null,
     @JvmField var cardSecurityCode: String? = null, @JvmField var cardExpirationDate: String? = null,
     @JvmField var cardColor: Int = 0, @JvmField var cardBankCode: String? = null, @JvmField var cardBankName: String? = null,
     @JvmField var cardText: String? = null, @JvmField var cardCategory: String? = null, @JvmField var cardNumber: String? = null
) : Serializable {

    // cardBankCode is left out of the string form
    override fun toString(): String =
        "Card(cardId=$cardId, cardName=$cardName, cardSecurityCode=$cardSecurityCode, " +
                "cardExpirationDate=$cardExpirationDate, cardColor=$cardColor, cardBankName=$cardBankName, " +
                "cardText=$cardText, cardCategory=$cardCategory, cardNumber=$cardNumber)"
}
