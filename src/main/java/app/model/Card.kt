package app.model

import java.io.Serializable

/**
 * Serializable lets a Card travel as an Intent extra, as openEditor does under "CARD". equals and
 * hashCode still include cardBankCode.
 */
data class Card
    (var cardId: Long? = null, var cardName: String? = null,
     var cardSecurityCode: String? = null, var cardExpirationDate: String? = null,
     var cardColor: Int = 0, var cardBankCode: String? = null, var cardBankName: String? = null,
     var cardText: String? = null, var cardCategory: String? = null, var cardNumber: String? = null
) : Serializable {

    // cardBankCode is left out of the string form
    override fun toString(): String =
        "Card(cardId=$cardId, cardName=$cardName, cardSecurityCode=$cardSecurityCode, " +
                "cardExpirationDate=$cardExpirationDate, cardColor=$cardColor, cardBankName=$cardBankName, " +
                "cardText=$cardText, cardCategory=$cardCategory, cardNumber=$cardNumber)"
}
