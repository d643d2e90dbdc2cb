// Stand-in for the backend's registration endpoints (net/APi.kt): regions, schools, grades, classes, the saved form, the new teacher and its passwordless login.
package backend;

import static backend.Backend.fail;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.str;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class RegisterApi {
    /** EncryptionUtils' key, IV and the text TeacherClassActivity encrypts into Authorization_bszh. */
    private static final String KEY = "YOUR_16_BYTE_KEY";
    private static final String IV = "0000000000000000";
    private static final String PASSWORDLESS = "PASSWORDLESS_LOGIN_KEY";

    public static void register(Backend b) {
        // type 1 provinces, 2 cities of province "status", 3 districts of city "status"; grouped by initial.
        b.routeOpen("/oapi/preparingLessons/v1/getObtainprovince", c -> {
            String parent = "1".equals(str(c.body.get("type"))) ? null : str(c.body.get("status"));
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> r : b.table("regions")) {
                if (parent == null ? r.get("parentId") == null : parent.equals(str(r.get("parentId")))) {
                    Map<String, Object> p = new LinkedHashMap<>();
                    p.put("id", num(r.get("id")));
                    p.put("name", r.get("name"));
                    p.put("parentId", num(r.get("parentId")));
                    groups.computeIfAbsent(str(r.get("initial")), k -> new ArrayList<>()).add(p);
                }
            }
            List<Object> out = new ArrayList<>();
            groups.forEach((name, rows) -> out.add(group(name, "obtainprovinceVOS", rows)));
            return ok(out);
        });

        // Schools of a district, in one group named after the district; yearId is the school's current school year.
        b.routeOpen("/oapi/preparingLessons/v1/getProvincialSchool", c -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> s : b.table("schools")) {
                if (str(s.get("provinceId")).equals(str(c.body.get("province"))) && str(s.get("cityId")).equals(str(c.body.get("city")))
                        && str(s.get("areaId")).equals(str(c.body.get("area")))) {
                    Map<String, Object> v = new LinkedHashMap<>();
                    v.put("schoolId", num(s.get("schoolId")));
                    v.put("schoolName", s.get("schoolName"));
                    v.put("yearId", str(system(b, s.get("schoolId")).get("yearId")));
                    rows.add(v);
                }
            }
            Map<String, Object> area = b.find("regions", "id", c.body.get("area"));
            List<Object> out = new ArrayList<>();
            if (!rows.isEmpty()) out.add(group(area == null ? "" : str(area.get("name")), "schoolVOS", rows));
            return ok(out);
        });

        // Grades of the school's stages (or of stageId when given).
        b.routeOpen("/oapi/exams/v1/getEduSystem", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : b.table("eduGrades")) {
                if (teaches(b, c.body, g.get("stageId"))) {
                    Map<String, Object> v = new LinkedHashMap<>();
                    v.put("gradeId", num(g.get("gradeId")));
                    v.put("gradeName", g.get("gradeName"));
                    out.add(v);
                }
            }
            return ok(out);
        });

        // type 2 loads the form saved for the phone number, type 1 saves it.
        b.routeOpen("/oapi/preparingLessons/v1/getPageCache", c -> {
            String phone = str(c.body.get("mobileField"));
            Map<String, Object> saved = b.find("pageCache", "mobileField", phone);
            if ("1".equals(str(c.body.get("type")))) {
                if (saved != null) b.table("pageCache").remove(saved);
                b.table("pageCache").add(c.body);
                return ok(null);
            }
            if (saved != null) return ok(saved);
            // Every key: Moshi fills SaveCreateResult without its constructor, so absent ones are null.
            Map<String, Object> empty = new LinkedHashMap<>();
            empty.put("name", "");
            empty.put("schoolId", 0);
            empty.put("yearId", 0);
            empty.put("schoolName", "");
            empty.put("type", 2);
            empty.put("userId", 0);
            empty.put("gradeVOS", new ArrayList<>());
            empty.put("subjectVOS", new ArrayList<>());
            return ok(empty);
        });

        b.routeOpen("/oapi/preparingLessons/v1/getCheckTeacherName", c -> {
            for (Map<String, Object> u : b.table("users")) {
                if (str(c.body.get("schoolId")).equals(str(u.get("schoolId"))) && str(c.body.get("name")).equals(str(u.get("realName")))) {
                    return fail(1, "姓名已存在");
                }
            }
            return ok(null);
        });

        // The school's classes of each grade asked for.
        b.routeOpen("/oapi/preparingLessons/v1/getGrandClassId", c -> {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) c.body.get("grandList")) {
                Map<?, ?> g = (Map<?, ?>) o;
                List<Object> classes = new ArrayList<>();
                for (Map<String, Object> cl : classesOf(b, c.body.get("schoolId"), g.get("gradeId"))) {
                    Map<String, Object> v = new LinkedHashMap<>();
                    v.put("classId", num(cl.get("classId")));
                    v.put("className", cl.get("className"));
                    classes.add(v);
                }
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("gradeId", num(g.get("gradeId")));
                v.put("gradeName", g.get("gradeName"));
                v.put("classVOS", classes);
                out.add(v);
            }
            return ok(out);
        });

        b.routeOpen("/api/basic/v1/class/insertClass", c -> {
            Map<String, Object> grade = b.find("eduGrades", "gradeId", c.body.get("gradeId"));
            String name = str(c.body.get("className"));
            if (grade == null || name == null || name.isEmpty()) return fail(1, "参数错误");
            for (Map<String, Object> cl : classesOf(b, c.body.get("schoolId"), c.body.get("gradeId"))) {
                if (name.equals(cl.get("className"))) return fail(1, "班级已存在");
            }
            Map<String, Object> cl = new LinkedHashMap<>();
            cl.put("classId", Long.valueOf(b.newId()));
            cl.put("className", name);
            cl.put("schoolId", num(c.body.get("schoolId")));
            cl.put("schoolYearId", num(c.body.get("schoolYearId")));
            cl.put("stageId", grade.get("stageId"));
            cl.put("stageName", grade.get("stageName"));
            cl.put("gradeId", grade.get("gradeId"));
            cl.put("gradeName", grade.get("gradeName"));
            cl.put("subjectIds", c.body.get("subjectIds"));
            cl.put("headTeacherId", "");
            cl.put("students", new ArrayList<>());
            b.table("classes").add(cl);
            return ok(num(cl.get("classId")));
        });

        // Fills in the account made for the phone number at its first SMS code.
        b.routeOpen("/oapi/preparingLessons/v1/getAddTeacher", c -> {
            Map<String, Object> u = b.user(c.body.get("userId"));
            if (u == null || !u.containsKey("new") || !str(u.get("mobile")).equals(str(c.body.get("mobileField")))) {
                return fail(1, "用户不存在");
            }
            Map<String, Object> school = b.find("schools", "schoolId", c.body.get("schoolId"));
            List<?> classIds = (List<?>) c.body.get("classIdList");
            List<?> grades = (List<?>) c.body.get("gradeId");
            String subjects = str(c.body.get("subjects"));
            if (school == null || classIds == null || classIds.isEmpty() || grades == null || grades.isEmpty() || subjects == null) {
                return fail(1, "参数错误");
            }
            Map<String, Object> grade = b.find("eduGrades", "gradeId", grades.get(0));
            List<Map<String, Object>> subject = ProfileApi.distinctOf(b, "subject", "subjectId", subjects.split(",")[0]);
            List<Object> ids = new ArrayList<>();
            for (Object id : classIds) ids.add(num(id));
            u.remove("new");
            u.put("realName", c.body.get("name"));
            u.put("nickName", c.body.get("name"));
            u.put("schoolId", str(school.get("schoolId")));
            u.put("stageId", grade == null ? null : str(grade.get("stageId")));
            u.put("gradeId", str(grades.get(0)));
            u.put("grandName", grade == null ? null : grade.get("gradeName"));
            u.put("subjectId", subject.isEmpty() ? null : str(subject.get(0).get("subjectId")));
            u.put("subjectName", subject.isEmpty() ? null : subject.get(0).get("subjectName"));
            u.put("yearId", num(system(b, school.get("schoolId")).get("yearId")));
            u.put("roleId", "2");
            u.put("status", "1");
            u.put("isPass", 1);
            u.put("classIds", ids);
            return ok(num(u.get("userId")));
        });

        b.routeOpen("/api/userBasic/v2/user/passwordlessLogin", c -> {
            if (!PASSWORDLESS.equals(decrypt(c.headers.getFirst("Authorization_bszh")))) return fail(401, "非法请求");
            Map<String, Object> u = b.user(c.body.get("userId"));
            if (u == null || u.containsKey("new")) return fail(1, "用户不存在");
            return ok(b.login(u));
        });
    }

    private static Map<String, Object> group(String name, String key, List<Object> rows) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("name", name);
        g.put(key, rows);
        return g;
    }

    /** The school's row of schoolSystems (its school year and stages); empty when unknown. */
    private static Map<String, Object> system(Backend b, Object schoolId) {
        Map<String, Object> s = b.find("schoolSystems", "schoolId", schoolId);
        return s == null ? new LinkedHashMap<>() : s;
    }

    /** Whether the stage is the asked stageId or, without one, a stage of the asked school. */
    private static boolean teaches(Backend b, Map<String, Object> body, Object stageId) {
        String asked = str(body.get("stageId"));
        if (asked != null && !asked.isEmpty()) return asked.equals(str(stageId));
        Object stages = system(b, body.get("schoolId")).get("stageIds");
        if (!(stages instanceof List)) return false;
        for (Object s : (List<?>) stages) {
            if (str(s).equals(str(stageId))) return true;
        }
        return false;
    }

    private static List<Map<String, Object>> classesOf(Backend b, Object schoolId, Object gradeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> cl : b.table("classes")) {
            if (str(cl.get("schoolId")).equals(str(schoolId)) && str(cl.get("gradeId")).equals(str(gradeId))) out.add(cl);
        }
        return out;
    }

    /** EncryptionUtils.decrypt: AES/CBC/PKCS5Padding, Base64; null when the text isn't one. */
    private static String decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
