// Stand-in for the backend's message-box endpoints (net/APi.kt): list, unread count, mark read, publish a class notice.
package backend;

import static backend.Backend.fail;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.str;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Table "messages": one row per receiver (userId), typeId 2 class notice / 3 Q&A notice, status 1 unread / 2 read. */
public class MessageApi {
    public static void register(Backend b) {
        b.route("/oapi/preparingLessons/v1/getMessagen", c -> {
            String userId = str(c.body.get("userId"));
            String typeId = str(c.body.get("typeId"));
            Integer pageNum = num(c.body.get("pageNum"));
            Integer pageSize = num(c.body.get("pageSize"));
            if (userId == null || typeId == null || pageNum == null || pageSize == null || pageSize < 1) return fail(1, "参数错误");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : b.table("messages")) {
                if (userId.equals(str(m.get("userId"))) && typeId.equals(str(m.get("typeId")))) rows.add(m);
            }
            rows.sort((x, y) -> str(y.get("addTime")).compareTo(str(x.get("addTime"))));
            return Backend.list(rows, pageNum, pageSize);
        });

        b.route("/oapi/preparingLessons/v1/getMessagenfrequency", c -> {
            String userId = str(c.body.get("userId"));
            int unread = 0;
            for (Map<String, Object> m : b.table("messages")) {
                if (str(m.get("userId")).equals(userId) && num(m.get("status")) != 2) unread++;
            }
            return ok(String.valueOf(unread));
        });

        b.route("/api/learnmachine/v1/getUpdatestatus", c -> {
            Map<String, Object> m = b.find("messages", "messageId", c.body.get("messageId"));
            if (m == null || !str(m.get("userId")).equals(str(c.body.get("userId")))
                    || !str(m.get("typeId")).equals(str(c.body.get("typeId")))) {
                return fail(1, "消息不存在");
            }
            m.put("status", 2);
            return ok(null);
        });

        b.route("/oapi/preparingLessons/v1/getMessagenotification", c -> {
            String title = str(c.body.get("messageTitle"));
            String text = str(c.body.get("messageCount"));
            if (title == null || title.trim().isEmpty() || title.length() > 15) return fail(1, "标题不能为空且不超过15字");
            if (text == null || text.trim().isEmpty() || text.length() > 200) return fail(1, "内容不能为空且不超过200字");
            if (!"1".equals(str(c.body.get("typeId")))) return fail(1, "参数错误");
            Map<String, Object> sender = b.user(c.body.get("userId"));
            if (sender == null || !(c.body.get("classId") instanceof List) || ((List<?>) c.body.get("classId")).isEmpty()) {
                return fail(1, "请选择发布的班级");
            }
            List<Map<String, Object>> classes = new ArrayList<>();
            for (Object id : (List<?>) c.body.get("classId")) {
                Map<String, Object> cl = b.find("classes", "classId", id);
                if (cl == null || !((List<?>) sender.get("classIds")).stream().anyMatch(x -> str(x).equals(str(id)))) {
                    return fail(1, "不是您任教的班级");
                }
                classes.add(cl);
            }
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            // Delivered to every teacher of each chosen class; the sender's own copy is already read.
            for (Map<String, Object> cl : classes) {
                for (Map<String, Object> u : b.table("users")) {
                    if (!(u.get("classIds") instanceof List)
                            || ((List<?>) u.get("classIds")).stream().noneMatch(x -> str(x).equals(str(cl.get("classId"))))) {
                        continue;
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("messageId", Long.parseLong(b.newId()));
                    m.put("userId", str(u.get("userId")));
                    m.put("typeId", 2);
                    m.put("pushTitle", title);
                    m.put("pushContent", text);
                    m.put("pushName", sender.get("realName"));
                    m.put("addTime", now);
                    m.put("status", u == sender ? 2 : 1);
                    m.put("classId", num(cl.get("classId")));
                    m.put("className", cl.get("className"));
                    b.table("messages").add(m);
                }
            }
            return ok(null);
        });
    }
}
