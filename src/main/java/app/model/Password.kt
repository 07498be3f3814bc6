package app.model

import java.io.Serializable

/**
 * Model Class for Passwords
 */

data class Password
    (var passId: Long? = null, var passName: String? = null,
     var passPass: String? = null, var passLink: String? = null,
     var passText: String? = null, var passColor: Int = 0,
     var passExtra: String? = null, var passEmail: String? = null,
     var passCategory: String? = null, var passUserName: String? = null
) : Serializable {

    // passExtra is left out of the string form
    override fun toString(): String =
        "Password(passId=$passId, passName=$passName, passPass=$passPass, passLink=$passLink, " +
                "passText=$passText, passColor=$passColor, passEmail=$passEmail, " +
                "passCategory=$passCategory, passUserName=$passUserName)"
}
