// Stand-in for the backend's account endpoints (net/APi.kt): password and SMS login, password reset, school accounts, user info, classes, teacher info.
package backend;

import static backend.Backend.fail;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.str;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AccountApi {
    /** Keys of a users row that are not part of UserInfo. */
    private static final List<String> PRIVATE = Arrays.asList("password", "classIds", "education", "firstEducation", "new", "email");

    public static void register(Backend b) {
        // The seed's other accounts of its teachers (another school, a lapsed account) and their schools.
        b.table("users").addAll(b.table("accountUsers"));
        b.table("schools").addAll(b.table("accountSchools"));

        b.routeOpen("/api/userBasic/v2/user/getlogin", c -> {
            Map<String, Object> u = b.find("users", "mobile", c.body.get("userId"));
            if (u == null || u.get("password") == null || !u.get("password").equals(c.body.get("password"))) {
                return fail(1, "账号或密码错误");
            }
            return ok(b.login(u));
        });

        b.routeOpen("/oapi/preparingLessons/v1/getRegVerification", c -> {
            String phone = str(c.body.get("mobileField"));
            if (phone == null || !phone.matches("^1[3-9]\\d{9}$")) return fail(1, "手机号不合法，请重新输入！");
            Map<String, Object> u = b.find("users", "mobile", phone);
            if (u == null) {
                // Unknown phone: a new account is kept, waiting for registration.
                u = new LinkedHashMap<>();
                u.put("userId", b.newId());
                u.put("mobile", phone);
                u.put("new", true);
                b.table("users").add(u);
            }
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("userId", str(u.get("userId")));
            b.sendSms(phone);
            v.put("number", phone);
            v.put("status", u.containsKey("new") ? "0" : "1");
            return ok(v);
        });

        b.routeOpen("/api/userBasic/v2/user/getCodetolog", c -> {
            String phone = str(c.body.get("mobileField"));
            Map<String, Object> u = b.find("users", "mobile", phone);
            if (u == null || !str(u.get("userId")).equals(str(c.body.get("userId")))) return fail(1, "请先获取验证码");
            if (!b.checkSms(phone, str(c.body.get("verCode")))) return fail(1, "验证码错误或已失效");
            // "0": no token yet, CodeLoginActivity starts registration.
            return ok(u.containsKey("new") ? "0" : b.login(u));
        });

        b.routeOpen("/oapi/preparingLessons/v1/getVerification", c -> {
            Map<String, Object> u = b.find("users", "mobile", c.body.get("userId"));
            String phone = str(c.body.get("mobileField"));
            if (u == null || u.containsKey("new")) return fail(1, "账号不存在");
            if (!str(u.get("mobile")).equals(phone)) return fail(1, "手机号与账号不匹配");
            b.sendSms(phone);
            return ok(null);
        });

        b.routeOpen("/oapi/preparingLessons/v1/getUpdatepassword", c -> {
            Map<String, Object> u = b.find("users", "mobile", c.body.get("userId"));
            String phone = str(c.body.get("mobileField"));
            if (u == null || u.containsKey("new") || !str(u.get("mobile")).equals(phone)) return fail(1, "账号不存在");
            if (!b.checkSms(phone, str(c.body.get("verCode")))) return fail(1, "验证码错误或已失效");
            u.put("password", c.body.get("newPassword"));
            return ok(null);
        });

        // The teacher's accounts at other schools: the users rows with the caller's phone number.
        b.route("/oapi/preparingLessons/v1/getTeacherSchool", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : b.table("users")) {
                if (!u.containsKey("new") && str(u.get("mobile")).equals(str(c.user.get("mobile")))) {
                    Map<String, Object> school = b.find("schools", "schoolId", u.get("schoolId"));
                    Map<String, Object> a = new LinkedHashMap<>();
                    a.put("schoolId", num(u.get("schoolId")));
                    a.put("schoolName", school == null ? "" : school.get("schoolName"));
                    a.put("userId", num(u.get("userId")));
                    out.add(a);
                }
            }
            return ok(out);
        });

        b.route("/oapi/preparingLessons/v1/getUserLogin", c -> {
            Map<String, Object> u = b.user(c.body.get("userId"));
            if (u == null || !str(u.get("mobile")).equals(str(c.user.get("mobile")))) return fail(1, "不能切换到该账号");
            return ok(b.login(u));
        });

        b.route("/oapi/preparingLessons/v1/getUserInfo", c -> ok(userInfo(b, c.user)));

        b.route("/oapi/preparingLessons/v1/getclassListAll", c -> {
            Map<String, Object> u = b.user(c.body.get("userId"));
            if (u == null) return fail(1, "用户不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> cl : classes(b, u)) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("classId", str(cl.get("classId")));
                d.put("className", cl.get("className"));
                d.put("stageId", str(cl.get("stageId")));
                d.put("gradeId", num(cl.get("gradeId")));
                out.add(d);
            }
            return ok(out);
        });

        b.route("/api/basic/v1/teacher/queryTeacherInfoOne", c -> {
            Map<String, Object> u = b.user(c.body.get("teacherId"));
            if (u == null) return fail(1, "老师不存在");
            Map<String, Object> school = b.find("schools", "schoolId", u.get("schoolId"));
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("teacherId", num(u.get("userId")));
            t.put("teacherName", u.get("realName"));
            t.put("roleId", num(u.get("roleId")));
            t.put("nickName", u.get("nickName"));
            t.put("headPicture", u.getOrDefault("ico", ""));
            t.put("photoField", u.get("photo"));
            t.put("sexField", num(u.get("sex")));
            t.put("mobileField", u.get("mobile"));
            t.put("emailField", u.get("email"));
            t.put("summaryField", u.get("sumary"));
            t.put("schoolId", num(u.get("schoolId")));
            t.put("schoolName", school == null ? "" : school.get("schoolName"));
            t.put("gradeId", num(u.get("gradeId")));
            t.put("subjectIds", str(u.get("subjectId")));
            List<Map<String, Object>> ct = new ArrayList<>();
            for (Map<String, Object> cl : classes(b, u)) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("stageName", cl.get("stageName"));
                d.put("stageId", num(cl.get("stageId")));
                d.put("gradeId", num(cl.get("gradeId")));
                d.put("gradeName", cl.get("gradeName"));
                d.put("classId", num(cl.get("classId")));
                d.put("className", cl.get("className"));
                d.put("headTeacherFlag", str(u.get("userId")).equals(str(cl.get("headTeacherId"))) ? 1 : 0);
                ct.add(d);
            }
            t.put("classTeacherList", ct);
            // No records: null, which sends the app to AddEducationInfoActivity.
            Object edu = u.get("education");
            t.put("teacherEducationList", edu instanceof List && !((List<?>) edu).isEmpty() ? edu : null);
            return ok(t);
        });

        b.route("/oapi/preparingLessons/v1/getFirsteducation", c -> {
            Map<String, Object> u = b.user(c.body.get("userId"));
            String type = str(c.body.get("type"));
            if (u == null || type == null) return fail(1, "参数错误");
            // 0 the first time this type is asked for the user, 1 afterwards.
            @SuppressWarnings("unchecked")
            List<Object> seen = (List<Object>) u.computeIfAbsent("firstEducation", k -> new ArrayList<>());
            if (seen.contains(type)) return ok(1);
            seen.add(type);
            return ok(0);
        });
    }

    /** The user's classes, in the order of its classIds. */
    static List<Map<String, Object>> classes(Backend b, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (u.get("classIds") instanceof List) {
            for (Object id : (List<?>) u.get("classIds")) {
                Map<String, Object> cl = b.find("classes", "classId", id);
                if (cl != null) out.add(cl);
            }
        }
        return out;
    }

    /** UserInfo: the user's row without private keys, with its school and first class. */
    static Map<String, Object> userInfo(Backend b, Map<String, Object> u) {
        Map<String, Object> i = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : u.entrySet()) {
            if (!PRIVATE.contains(e.getKey())) i.put(e.getKey(), e.getValue());
        }
        i.put("userId", str(u.get("userId")));
        i.put("ico", u.getOrDefault("ico", ""));
        i.put("realName", u.getOrDefault("realName", "未定义"));
        i.put("schoolId", u.containsKey("schoolId") ? str(u.get("schoolId")) : "");
        i.put("schoolName", "未填写任教信息的用户");
        Map<String, Object> school = b.find("schools", "schoolId", u.get("schoolId"));
        if (school != null) {
            i.put("schoolName", school.get("schoolName"));
            i.put("siteId", str(school.get("siteId")));
            i.put("lcSchoolId", str(school.get("schoolId")));
            i.put("isSmartSchool", str(school.get("isSmartSchool")));
        }
        List<Map<String, Object>> cls = classes(b, u);
        if (!cls.isEmpty()) {
            i.put("classId", str(cls.get(0).get("classId")));
            i.put("className", cls.get(0).get("className"));
        }
        i.put("yearId", num(u.get("yearId")));
        i.put("isPass", num(u.getOrDefault("isPass", 1)));
        return i;
    }
}
