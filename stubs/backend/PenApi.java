// Stand-in for the backend's smart-pen endpoints (net/APi.kt): pen binding, students' pens, answer-card numbers, pen marking.
package backend;

import static backend.Backend.fail;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.str;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class PenApi {
    private static final String P = "/oapi/preparingLessons/v1/";

    public static void register(Backend b) {
        // ---- the teacher's pen: binding it and its status ----

        b.route(P + "getBindingsmartTeacher", c -> {
            Map<String, Object> pen = null;
            for (Map<String, Object> p : b.table("pens")) {
                if (str(p.get("penMac")).equals(str(c.body.get("penMac"))) && str(p.get("type")).equals(str(c.body.get("type")))
                        && (c.body.get("penAddress") == null || str(p.get("penAddress")).equals(str(c.body.get("penAddress"))))) pen = p;
            }
            // Only pens registered to the teacher's school may be bound.
            if (pen == null || !str(pen.get("schoolId")).equals(str(c.user.get("schoolId")))) return fail(1, "该智慧笔未在本校登记");
            for (Map<String, Object> p : b.table("pens")) {
                if (str(c.user.get("userId")).equals(str(p.get("teacherId")))) p.put("teacherId", "");
            }
            pen.put("teacherId", str(c.user.get("userId")));
            return ok(0);
        });

        b.route(P + "getTeacherSmartPen", c -> {
            Map<String, Object> pen = b.find("pens", "teacherId", c.body.get("userId"));
            if (pen == null) return ok(null);
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("sn", pen.get("penMac"));
            u.put("penSource", str(pen.get("type")));
            u.put("penAddress", pen.get("penAddress"));
            u.put("macNo", pen.get("penMac"));
            return ok(u);
        });

        // ---- students' pens: the class's pens and binding them ----

        b.route(P + "getStudentpen", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> s : students(b, c.body.get("classId"))) {
                Map<String, Object> pen = b.find("studentPens", "studentId", s.get("studentId"));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("studentId", num(s.get("studentId")));
                r.put("studentName", s.get("studentName"));
                r.put("stuentSn", pen == null ? "" : pen.get("penName"));
                r.put("id", str(s.get("studentId")));
                rows.add(r);
            }
            return Backend.list(rows, num(c.body.get("pageNum")), num(c.body.get("pageSize")));
        });

        b.route("/api/learnmachine/v1/getPartBindingsmartpen", c -> {
            String id = str(c.body.get("userId"));
            String name = str(c.body.get("penName")) == null ? "" : str(c.body.get("penName")).trim();
            if (student(b, id) == null) return fail(1, "学生不存在");
            if (name.isEmpty()) return fail(1, "请输入智慧笔编号");
            Map<String, Object> other = b.find("studentPens", "penName", name);
            if (other != null && !id.equals(str(other.get("studentId")))) return fail(1, "该智慧笔已绑定其他学生");
            Map<String, Object> pen = b.find("studentPens", "studentId", id);
            if (pen == null) {
                pen = new LinkedHashMap<>();
                pen.put("studentId", id);
                b.table("studentPens").add(pen);
            }
            pen.put("penName", name);
            return ok("绑定成功");
        });

        // ---- answer-card numbers: the school's range, giving, unbinding and printing them ----

        b.route(P + "getSchoolrange", c -> {
            Map<String, Object> r = b.find("schoolRanges", "schoolId", c.body.get("schoolId"));
            if (r == null) return fail(1, "学校未设置卡号范围");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("start", str(r.get("start")));
            d.put("over", str(r.get("over")));
            return ok(d);
        });

        b.route(P + "getStulayCode", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> s : students(b, c.body.get("classId"))) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("studentId", num(s.get("studentId")));
                r.put("studentName", s.get("studentName"));
                r.put("studentnumber", s.get("studentNo"));
                r.put("pageNumList", cards(b, s.get("studentId")));
                rows.add(r);
            }
            return Backend.list(rows, num(c.body.get("pageNum")), num(c.body.get("pageSize")));
        });

        b.route(P + "getStudentCode", c -> {
            Map<String, Object> range = b.find("schoolRanges", "schoolId", c.body.get("schoolId"));
            Integer number = num(c.body.get("number"));
            if (range == null || number == null) return fail(1, "参数错误");
            List<Map<String, Object>> stus = students(b, c.body.get("classId"));
            boolean bulk = "1".equals(str(c.body.get("type")));
            if (!bulk) {
                stus = new ArrayList<>();
                if (student(b, c.body.get("studentId")) != null) stus.add(student(b, c.body.get("studentId")));
            }
            if (stus.isEmpty()) return fail(1, "没有可绑定的学生");
            int last = number + stus.size() - 1;
            if (number < num(range.get("start")) || last > num(range.get("over"))) {
                return fail(1, "编号须在" + str(range.get("start")) + "到" + str(range.get("over")) + "之间");
            }
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> s : stus) ids.add(str(s.get("studentId")));
            for (Map<String, Object> card : b.table("studentCards")) {
                int n = num(card.get("pageNum"));
                boolean replaced = bulk || str(c.body.get("pageId")).equals(str(n));
                if (n >= number && n <= last && !(ids.contains(str(card.get("studentId"))) && replaced)) {
                    return fail(1, "编号" + n + "已被占用");
                }
            }
            // Bulk: the class's cards are replaced by consecutive numbers; single: the card pageId (0 = none) becomes number.
            b.table("studentCards").removeIf(card -> ids.contains(str(card.get("studentId")))
                    && (bulk || str(c.body.get("pageId")).equals(str(card.get("pageNum")))));
            for (int i = 0; i < stus.size(); i++) {
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("studentId", ids.get(i));
                card.put("pageNum", number + i);
                b.table("studentCards").add(card);
            }
            return ok("绑定成功");
        });

        b.route(P + "getStudentUnbind", c -> {
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> s : students(b, c.body.get("classId"))) ids.add(str(s.get("studentId")));
            if (ids.isEmpty()) return fail(1, "班级不存在");
            b.table("studentCards").removeIf(card -> ids.contains(str(card.get("studentId"))));
            return ok("解绑成功");
        });

        b.route(P + "getStudentCodeDow", c -> {
            String id = str(c.body.get("studentId"));
            if (!cards(b, id).contains(num(c.body.get("pageId")))) return fail(1, "该学生未绑定此卡号");
            return ok(b.url() + "/cards/" + id + "-" + num(c.body.get("pageId")) + ".pdf");
        });

        // The card sheet: a one-page PDF with the student's number and the card number.
        b.routeOpen("/cards/*", c -> {
            String[] key = c.path.substring(7).replace(".pdf", "").split("-");
            Map<String, Object> s = student(b, key[0]);
            if (s == null || key.length < 2 || !cards(b, key[0]).contains(num(key[1]))) {
                c.status = 404;
                return fail(404, "文件不存在");
            }
            c.reply = pdf(s.get("studentNo") + " No." + key[1]);
            c.replyType = "application/pdf";
            return null;
        });

        // ---- marking with the pen: the written page, the students to mark, storing the marks ----

        // The page the pen wrote on: a student's answer card names the student, a page of a paper gives the paper.
        b.route(P + "getPaveMain", c -> {
            String page = str(c.body.get("bookPage"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("pageInfo", "");
            d.put("correct_pageNum", page);
            d.put("more_work", "");
            d.put("examArcUrl", "");
            Map<String, Object> card = b.find("studentCards", "pageNum", page);
            if (card != null) {
                Map<String, Object> s = student(b, card.get("studentId"));
                Map<String, Object> cl = classOf(b, card.get("studentId"));
                d.put("stuId", num(s.get("studentId")));
                d.put("stuName", s.get("studentName"));
                d.put("classId", str(cl.get("classId")));
                d.put("gradeId", str(cl.get("gradeId")));
                return ok(d);
            }
            for (Map<String, Object> paper : b.table("papers")) {
                if (!str(paper.get("pageNum")).equals(page)) continue;
                Map<String, Object> s = student(b, c.body.get("studentId"));
                d.put("stuId", s == null ? 0 : num(s.get("studentId")));
                d.put("stuName", null);
                d.put("workId", num(paper.get("workId")));
                d.put("paperId", num(paper.get("paperId")));
                d.put("workType", num(paper.get("workType")));
                // The sheet's image is a file of the store (FileApi): its path with this server's address.
                String img = b.url() + paper.get("imgUrl");
                d.put("examArcUrl", img);
                Map<String, Object> mark = new LinkedHashMap<>();
                mark.put("pageNum", page);
                mark.put("page", 1);
                mark.put("imgUrl", img);
                List<Map<String, Object>> works = new ArrayList<>();
                List<Map<String, Object>> areas = new ArrayList<>();
                int top = 0;
                for (Map<String, Object> q : (List<Map<String, Object>>) paper.get("questions")) {
                    Map<String, Object> w = new LinkedHashMap<>();
                    w.put("workId", str(q.get("workId")));
                    w.put("parentId", str(paper.get("workId")));
                    w.put("name", q.get("name"));
                    w.put("bexamNo", false);
                    w.put("mark", List.of(mark));
                    works.add(w);
                    Map<String, Object> a = new LinkedHashMap<>();
                    a.put("start_h", top);
                    a.put("strart_h", top);
                    a.put("end_h", num(q.get("end_h")));
                    a.put("workId", num(q.get("workId")));
                    areas.add(a);
                    top = num(q.get("end_h"));
                }
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("area", areas);
                info.put("cmt_area", null);
                Map<String, Object> pm = new LinkedHashMap<>();
                pm.put("pageNum", page);
                pm.put("page", 1);
                pm.put("info", info);
                d.put("workInfo", works);
                d.put("paperMark", List.of(pm));
                return ok(d);
            }
            return fail(51002, "未识别到答题纸，请在答题纸上书写");
        });

        b.route(P + "getStudentLaying", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> s : students(b, c.body.get("classId"))) {
                boolean marked = false;
                for (Map<String, Object> m : b.table("markResults")) {
                    marked |= str(m.get("studentId")).equals(str(s.get("studentId"))) && str(m.get("workId")).equals(str(c.body.get("workId")));
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("status", marked ? 1 : 0);
                r.put("studentId", str(s.get("studentId")));
                r.put("studentName", s.get("studentName"));
                r.put("studentnumber", s.get("studentNo"));
                rows.add(r);
            }
            return ok(rows);
        });

        // Stores the marking: each file was uploaded to the file store first.
        b.route("/oapi/preparingLessons/v2/submitMarkMessage", c -> {
            Object files = c.body.get("fileData");
            if (!str(c.user.get("userId")).equals(str(c.body.get("teacherId"))) || !(files instanceof List) || ((List<?>) files).isEmpty()) {
                return fail(1, "参数错误");
            }
            for (Map<String, Object> f : (List<Map<String, Object>>) files) {
                if (student(b, f.get("studentId")) == null || !str(f.get("trailAddress")).startsWith(b.url() + "/files/")) {
                    return fail(1, "笔迹文件无效");
                }
            }
            for (Map<String, Object> f : (List<Map<String, Object>>) files) {
                Map<String, Object> m = new LinkedHashMap<>(f);
                m.put("teacherId", str(c.user.get("userId")));
                m.put("penSource", str(c.body.get("penSource")));
                b.table("markResults").add(m);
            }
            return ok(null);
        });
    }

    /** The students of a class (empty when there is no such class). */
    static List<Map<String, Object>> students(Backend b, Object classId) {
        Map<String, Object> cl = b.find("classes", "classId", classId);
        return cl == null ? new ArrayList<>() : (List<Map<String, Object>>) cl.get("students");
    }

    /** The class of a student, or null. */
    static Map<String, Object> classOf(Backend b, Object studentId) {
        for (Map<String, Object> cl : b.table("classes")) {
            for (Map<String, Object> s : (List<Map<String, Object>>) cl.get("students")) {
                if (str(s.get("studentId")).equals(str(studentId))) return cl;
            }
        }
        return null;
    }

    /** A student by id, or null. */
    static Map<String, Object> student(Backend b, Object studentId) {
        for (Map<String, Object> cl : b.table("classes")) {
            for (Map<String, Object> s : (List<Map<String, Object>>) cl.get("students")) {
                if (str(s.get("studentId")).equals(str(studentId))) return s;
            }
        }
        return null;
    }

    /** The card numbers bound to a student, ascending. */
    static List<Integer> cards(Backend b, Object studentId) {
        List<Integer> out = new ArrayList<>();
        for (Map<String, Object> card : b.table("studentCards")) {
            if (str(card.get("studentId")).equals(str(studentId))) out.add(num(card.get("pageNum")));
        }
        out.sort(null);
        return out;
    }

    /** A minimal one-page PDF showing text. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 24 Tf 72 720 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = out.length();
        out.append(xref).append("trailer << /Size 6 /Root 1 0 R >>\nstartxref\n").append(at).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
