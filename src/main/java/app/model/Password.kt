package app.model

import java.io.Serializable

/**
 * Model Class for Passwords
 */

data class Password
    (@JvmField var passId: Long? = null, @JvmField var passName: String? = null,
     @JvmField var passPass: String? = null, @JvmField var passLink: String? = null,
     @JvmField var passText: String? = null, @JvmField var passColor: Int = 0,
     @JvmField var passExtra: String? = null, @JvmField var passEmail: String? = null,
     @JvmField var passCategory: String? = null, @JvmField var passUserName: String? = null
) : Serializable {

    // passExtra is left out of the string form
    override fun toString(): String =
        "Password(passId=$passId, passName=$passName, passPass=$passPass, passLink=$passLink, " +
                "passText=$passText, passColor=$passColor, passEmail=$passEmail, " +
                "passCategory=$passCategory, passUserName=$passUserName)"
}
