// What a backup holds: every stored password and card (Gson reads and writes it).
package ui.base

import app.model.Card
import app.model.Password

class BackupData(val passwords: List<Password>, val cards: List<Card>)
