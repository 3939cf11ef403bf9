// Stand-in for the app's backend server, main-screen area: the tab badges, the system notices (read one or all),
// the first-start red envelopes, the heartbeat and the orders a recycler can send into a chat; written from the
// app's calls (hsyBadges, findHsyNoticeList, readHsyMsgById, readAllHsyMsg, getFirstEvent, hsyHeartBeat,
// findLiaoHsOrderList).
package backend

import com.google.gson.JsonObject

/**
 * Notices (seed "notices") belong to the user in `uid`; `isRead` "0" counts in the badge until the app reads it.
 * A red envelope (seed "firstEvents", by `uid` and `eventType`) is open once: the answer that shows it spends it.
 */
object MainRoutes {
    const val PAGE_SIZE = 10

    val notices = mutableListOf<JsonObject>()
    val firstEvents = mutableListOf<JsonObject>()
    /** user id -> time (ms) of the user's last heartbeat. */
    val heartbeats = HashMap<String, Long>()

    fun register(s: BackendServer) {
        notices.clear()
        firstEvents.clear()
        heartbeats.clear()
        s.seedArray("notices").forEach { notices.add(it.asJsonObject) }
        s.seedArray("firstEvents").forEach { firstEvents.add(it.asJsonObject) }

        // MessageBean as data: orders waiting to be taken, the recycler's orders in service, unread notices.
        s.post("badges/hsyBadges") { c ->
            val id = c.user.str("id")
            val orders = TaskRoutes.orders
            s.ok(
                "data" to JsonObject().put(
                    "waitCount" to orders.count { it.str("hsyId").isEmpty() && it.str("state") == "0" },
                    "doingCount" to orders.count { it.str("hsyId") == id && it.str("state") in setOf("1", "2", "3") },
                    "unreadCount" to mine(id).count { it.str("isRead") == "0" },
                ),
            )
        }

        // {pageNo}: the user's notices, newest first.
        s.post("findHsyNoticeList") { c ->
            s.page(c, mine(c.user.str("id")).sortedByDescending { it.str("createTime") }, PAGE_SIZE)
        }

        // {id}
        s.post("readHsyMsgById") { c ->
            val notice = mine(c.user.str("id")).firstOrNull { it.str("id") == c.str("id") } ?: return@post s.fail("消息不存在")
            notice.addProperty("isRead", "1")
            s.ok()
        }

        s.post("readAllHsyMsg") { c ->
            mine(c.user.str("id")).forEach { it.addProperty("isRead", "1") }
            s.ok()
        }

        // {eventType}: RedEnvelopeBean as data; open only the first time.
        s.post("hsyFirstEvent/getFirstEvent") { c ->
            val id = c.user.str("id")
            val event = firstEvents.firstOrNull { it.str("uid") == id && it.str("eventType") == c.str("eventType") }
            val open = event != null && event.str("taken") != "true"
            event?.addProperty("taken", "true")
            s.ok("data" to JsonObject().put("title" to event?.str("title"), "amount" to event?.str("amount"), "open" to open))
        }

        s.post("common/hsyHeartbeat") { c ->
            heartbeats[c.user.str("id")] = System.currentTimeMillis()
            s.ok()
        }

        // The recycler's orders in service, as rows of the order picker (orderList) and order cards.
        s.post("findLiaoHsOrderList") { c ->
            val id = c.user.str("id")
            val rows = TaskRoutes.orders.filter { it.str("hsyId") == id && it.str("state") in setOf("1", "2", "3") }.map {
                JsonObject().put(
                    "id" to it.str("id"), "orderSn" to it.str("orderSn"), "title" to "上门回收",
                    "doorDate" to it.str("serviceTime"), "price" to it.str("dealAmount"), "icon" to it.str("avatar"),
                )
            }
            s.ok("dataList" to rows)
        }
    }

    private fun mine(id: String) = notices.filter { it.str("uid") == id }
}
