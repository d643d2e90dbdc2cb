// Stand-in for the backend's profile endpoints (net/APi.kt): teaching records and their textbook pickers, avatar, feedback, and the update server's version check.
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

/**
 * Table "textbooks": one row per volume a source (schoolId; 78 = the system's library) offers, with its stage,
 * subject and edition. A teacher's records are the "education" list of the users row (read by queryTeacherInfoOne).
 * Table "teacherSubjects": the subjects a teacher registered. Table "clientVersions": the releases the update server knows.
 */
public class ProfileApi {
    public static void register(Backend b) {
        b.route("/oapi/exams/v1/getListQuery", c -> ok(distinct(b, c.body, "stage", "schoolId")));

        // Open: registration (CreateSubjectDialog) asks before the new teacher has a token.
        b.routeOpen("/oapi/exams/v1/getsubject", c -> ok(distinct(b, c.body, "subject", "schoolId", "stageId")));

        b.route("/api/basic/v1/user/getUserVersionVolume", c -> ok(distinct(b, c.body, "edition", "schoolId", "stageId", "subjectId")));

        b.route("/api/basic/v1/user/getUserFascicle", c -> ok(distinct(b, c.body, "fascicle", "schoolId", "stageId", "subjectId", "editionId")));

        // Adds the chosen volume to the school's own library (source "本校").
        b.route("/api/basic/v1/user/getAddSchoolAcademic", c -> {
            Map<String, Object> book = book(b, c.body.get("stageId"), c.body.get("subjectId"), c.body.get("versionId"), c.body.get("fasId"));
            String schoolId = str(c.body.get("schoolId"));
            if (book == null || b.find("schools", "schoolId", schoolId) == null) return fail(1, "教材不存在");
            for (Map<String, Object> t : b.table("textbooks")) {
                if (schoolId.equals(str(t.get("schoolId"))) && str(t.get("fascicleId")).equals(str(book.get("fascicleId")))) return ok(null);
            }
            Map<String, Object> copy = new LinkedHashMap<>(book);
            copy.put("schoolId", num(schoolId));
            b.table("textbooks").add(copy);
            return ok(null);
        });

        b.route("/api/basic/v1/teacher/addTeacherSubject", c -> {
            if (!str(c.user.get("userId")).equals(str(c.body.get("userId")))) return fail(1, "无权操作");
            for (String id : String.valueOf(c.body.get("subjectIds")).split(",")) {
                if (id.isEmpty() || distinctOf(b, "subject", "subjectId", id).isEmpty()) return fail(1, "科目不存在");
                Map<String, Object> row = pair("userId", str(c.user.get("userId")), "subjectId", num(id));
                if (!b.table("teacherSubjects").contains(row)) b.table("teacherSubjects").add(row);
            }
            return ok(null);
        });

        b.route("/api/basic/v1/user/insertEducationForTeacher", c -> {
            String err = checkTeacher(c);
            Map<String, Object> book = book(b, c.body.get("stageId"), c.body.get("subjectId"), c.body.get("bookVersionId"), c.body.get("bookSubBookId"));
            if (err == null && book == null) err = "教材不存在";
            if (err == null && record(c.user, "bookSubBookId", book.get("fascicleId")) != null) err = "该教务信息已存在";
            if (err != null) return fail(1, err);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("teacherEducationId", num(b.newId()));
            fill(r, book);
            education(c.user).add(r);
            return ok(null);
        });

        b.route("/api/basic/v1/user/updateEducationForTeacher", c -> {
            String err = checkTeacher(c);
            Map<String, Object> r = record(c.user, "teacherEducationId", c.body.get("teacherEducationId"));
            Map<String, Object> book = book(b, c.body.get("stageId"), c.body.get("subjectId"), c.body.get("bookVersionId"), c.body.get("bookSubBookId"));
            if (err == null && r == null) err = "教务信息不存在";
            if (err == null && book == null) err = "教材不存在";
            Map<String, Object> same = err == null ? record(c.user, "bookSubBookId", book.get("fascicleId")) : null;
            if (same != null && same != r) err = "该教务信息已存在";
            if (err != null) return fail(1, err);
            fill(r, book);
            return ok(null);
        });

        b.route("/api/basic/v1/user/deleteEducationForTeacher", c -> {
            String err = checkTeacher(c);
            Map<String, Object> r = record(c.user, "teacherEducationId", c.body.get("teacherEducationId"));
            if (err == null && r == null) err = "教务信息不存在";
            if (err != null) return fail(1, err);
            education(c.user).remove(r);
            return ok(null);
        });

        b.route("/api/learnmachine/v1/getAddphoto", c -> {
            String photo = str(c.body.get("photo"));
            if (!str(c.user.get("userId")).equals(str(c.body.get("userId")))) return fail(1, "无权操作");
            if (photo == null || photo.isBlank()) return fail(1, "请上传头像");
            c.user.put("ico", photo);
            return ok(photo);
        });

        b.route("/api/answerdoubt/v1/getUserfeedback", c -> {
            String content = str(c.body.get("content"));
            String mobile = str(c.body.get("mobile"));
            Object img = c.body.get("img");
            if (!str(c.user.get("userId")).equals(str(c.body.get("userId")))) return fail(1, "无权操作");
            if (content == null || content.isBlank()) return fail(1, "请输入反馈内容");
            if (!(img instanceof List) || ((List<?>) img).size() > 4) return fail(1, "最多上传4张截图");
            if (mobile != null && !mobile.isEmpty() && !mobile.matches("^1[3-9]\\d{9}$")) return fail(1, "手机号不合法");
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("feedbackId", b.newId());
            f.put("userId", str(c.user.get("userId")));
            f.put("content", content);
            f.put("img", img);
            f.put("mobile", mobile == null ? "" : mobile);
            f.put("addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            b.table("feedback").add(f);
            return ok(null);
        });

        // The update server: code 2002 with the newest release when it is newer than the caller's versionName.
        b.routeOpen("/index.php/api/index/getClientVersion", c -> {
            String current = str(c.body.get("versionName"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", 2001);
            answer.put("data", new ArrayList<>());
            answer.put("msg", "已是最新版本");
            if (current == null || !current.matches("\\d+(\\.\\d+)*") || str(c.body.get("clientId")) == null) {
                answer.put("code", 1);
                answer.put("msg", "参数错误");
                return answer;
            }
            Map<String, Object> newest = null;
            for (Map<String, Object> v : b.table("clientVersions")) {
                if (str(v.get("clientid")).equals(str(c.body.get("clientId")))
                        && compare(str(v.get("versionName")), newest == null ? current : str(newest.get("versionName"))) > 0) {
                    newest = v;
                }
            }
            if (newest != null) {
                answer.put("code", 2002);
                answer.put("data", List.of(newest));
                answer.put("msg", "发现新版本");
            }
            return answer;
        });
    }

    /** Compares dotted version names part by part as numbers. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /** {kind}Id/{kind}Name pairs of the textbooks matching the given keys of the request (an empty or absent value matches all), first seen first. */
    static List<Map<String, Object>> distinct(Backend b, Map<String, Object> q, String kind, String... keys) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        rows:
        for (Map<String, Object> t : b.table("textbooks")) {
            for (String k : keys) {
                String want = str(q.get(k));
                if (want != null && !want.isEmpty() && !want.equals(str(t.get(k)))) continue rows;
            }
            String id = str(t.get(kind + "Id"));
            if (!seen.contains(id)) {
                seen.add(id);
                out.add(pair(kind + "Id", num(id), kind + "Name", t.get(kind + "Name")));
            }
        }
        return out;
    }

    static List<Map<String, Object>> distinctOf(Backend b, String kind, String key, String value) {
        Map<String, Object> q = new LinkedHashMap<>();
        q.put(key, value);
        return distinct(b, q, kind, key);
    }

    static Map<String, Object> pair(String k1, Object v1, String k2, Object v2) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k1, v1);
        m.put(k2, v2);
        return m;
    }

    /** The textbook volume with these ids in any source, or null. */
    static Map<String, Object> book(Backend b, Object stageId, Object subjectId, Object editionId, Object fascicleId) {
        for (Map<String, Object> t : b.table("textbooks")) {
            if (str(t.get("stageId")).equals(str(stageId)) && str(t.get("subjectId")).equals(str(subjectId))
                    && str(t.get("editionId")).equals(str(editionId)) && str(t.get("fascicleId")).equals(str(fascicleId))) {
                return t;
            }
        }
        return null;
    }

    /** Null when the caller is the teacher named by teacherId, else the error. */
    static String checkTeacher(Backend.Call c) {
        return str(c.user.get("userId")).equals(str(c.body.get("teacherId"))) ? null : "无权操作";
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> education(Map<String, Object> u) {
        return (List<Map<String, Object>>) u.computeIfAbsent("education", k -> new ArrayList<>());
    }

    static Map<String, Object> record(Map<String, Object> u, String key, Object value) {
        for (Map<String, Object> r : education(u)) {
            if (str(r.get(key)).equals(str(value))) return r;
        }
        return null;
    }

    /** Writes the volume into a TeacherEducationList record. */
    static void fill(Map<String, Object> r, Map<String, Object> book) {
        r.put("stageId", num(book.get("stageId")));
        r.put("stageName", book.get("stageName"));
        r.put("subjectId", num(book.get("subjectId")));
        r.put("subjectName", book.get("subjectName"));
        r.put("bookVersionId", num(book.get("editionId")));
        r.put("bookVersionName", book.get("editionName"));
        r.put("bookSubBookId", num(book.get("fascicleId")));
        r.put("bookSubBookName", book.get("fascicleName"));
    }
}
