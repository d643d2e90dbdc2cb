// Stand-in for the backend's quiz, exam and workbook endpoints (net/APi.kt): quizzes, exam centre, exam marking, resources.
package backend;

import static backend.Backend.fail;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.str;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TeachingExamApi {
    /** The keys of a quizzes row the list sends (ShiTiItem). */
    private static final List<String> QUIZ_ITEM = Arrays.asList("subjectId", "subjectName", "workId", "workeName",
            "addTime", "endTime", "status", "queryType", "ansType", "examtype", "classId", "isMaker");

    public static void register(Backend b) {
        // Quizzes (试题小测): the caller's quizzes of one class, filtered by stage, subject and name.
        b.route("/oapi/preparingLessons/v1/getQuerstList", c -> {
            String name = str(c.body.get("taskName"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> q : b.table("quizzes")) {
                if (!str(q.get("userId")).equals(str(c.user.get("userId"))) || !str(q.get("classId")).equals(str(c.body.get("classId")))
                        || !matches(c.body.get("stageId"), q.get("stageId")) || !matches(c.body.get("subjectId"), q.get("subjectId"))
                        || name != null && !str(q.get("workeName")).contains(name)) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                for (String k : QUIZ_ITEM) item.put(k, q.get(k));
                rows.add(0, item); // newest first
            }
            return Backend.list(rows, num(c.body.get("pageNum")), num(c.body.get("pageSize")));
        });

        // Creates a quiz (AddShiTiActivity) for the caller's class; answers its id.
        b.route("/oapi/preparingLessons/v1/insertQuizExam", c -> {
            Map<String, Object> cl = b.find("classes", "classId", c.body.get("classId"));
            String title = str(c.body.get("title"));
            if (!str(c.user.get("userId")).equals(str(c.body.get("userId"))) || cl == null) return fail(1, "班级不存在");
            if (title == null || title.isBlank()) return fail(1, "请输入标题");
            // The subject must be one of the school's (getsubject).
            Map<String, Object> q = new LinkedHashMap<>(c.body);
            List<Map<String, Object>> subjects = ProfileApi.distinct(b, q, "subject", "schoolId", "subjectId");
            if (c.body.get("subjectId") == null || subjects.isEmpty()) return fail(1, "学科不存在");
            Map<String, Object> subject = subjects.get(0);
            q.put("userId", str(c.user.get("userId")));
            q.put("workId", Integer.valueOf(b.newId()));
            q.put("workeName", title);
            q.put("subjectId", num(subject.get("subjectId")));
            q.put("subjectName", subject.get("subjectName"));
            q.put("stageId", num(cl.get("stageId")));
            q.put("classId", num(cl.get("classId")));
            q.put("queryType", num(c.body.get("quizType")));
            q.put("addTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            q.put("endTime", ""); // set on the publishing page
            q.put("status", 0); // no student has answered yet
            q.put("isMaker", 0);
            b.table("quizzes").add(q);
            return ok(q.get("workId"));
        });

        // Exam centre: the school's exams the caller published (1) or takes part in (2), or both (0).
        b.route("/oapi/examStatistics/v1/getHomepage", c -> {
            String me = str(c.user.get("userId"));
            String status = str(c.body.get("publishStatus"));
            String name = str(c.body.get("examName"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> e : b.table("exams")) {
                boolean mine = me.equals(str(e.get("publisherId")));
                boolean joined = ((List<?>) e.get("teacherIds")).stream().anyMatch(t -> me.equals(str(t)));
                if (!str(e.get("schoolId")).equals(str(c.body.get("schoolId"))) || !matches(c.body.get("yearId"), e.get("yearId"))
                        || !("1".equals(status) ? mine : "2".equals(status) ? joined && !mine : mine || joined)
                        || !matches(c.body.get("subjectId"), e.get("subjectId")) || !matches(c.body.get("gradeId"), e.get("gradeId"))
                        || !matches(c.body.get("examTypeId"), e.get("examTypeId"))
                        || name != null && !str(e.get("testName")).contains(name)) continue;
                rows.add(examItem(e, me, b));
            }
            return Backend.list(rows, num(c.body.get("pageNum")), num(c.body.get("pageSize")));
        });

        // The exam's classes the caller teaches.
        b.route("/oapi/exams/v1/getclassList", c -> {
            Map<String, Object> e = b.find("exams", "testId", c.body.get("testId"));
            if (e == null) return fail(1, "考试不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> cl : AccountApi.classes(b, c.user)) {
                if (students(e, cl.get("classId")).isEmpty()) continue;
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("classId", num(cl.get("classId")));
                d.put("className", cl.get("className"));
                out.add(d);
            }
            return ok(out);
        });

        // A class's students of the exam: to mark (isWui), marked (isPiu), absent (isQue).
        b.route("/oapi/exams/v1/getStudentList", c -> {
            Map<String, Object> e = b.find("exams", "testId", c.body.get("testId"));
            if (e == null) return fail(1, "考试不存在");
            List<Map<String, Object>> wui = new ArrayList<>(), piu = new ArrayList<>(), que = new ArrayList<>();
            for (Map<String, Object> s : students(e, c.body.get("classId"))) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("studentId", num(s.get("studentId")));
                d.put("studentName", studentName(b, s));
                d.put("testId", str(e.get("testId")));
                Double score = score(s);
                d.put("score", score == null ? null : String.valueOf(score));
                (Boolean.TRUE.equals(s.get("absent")) ? que : score == null ? wui : piu).add(d);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("isWui", wui);
            out.put("isPiu", piu);
            out.put("isQue", que);
            out.put("isWuiquantity", wui.size());
            out.put("isPiuquantity", piu.size());
            out.put("isQuequantity", que.size());
            return ok(out);
        });

        // Per-question progress in a class: marked answers, answers left, and the students left.
        b.route("/oapi/exams/v1/leftThaoCount", c -> {
            Map<String, Object> e = b.find("exams", "testId", c.body.get("testId"));
            if (e == null || !str(e.get("paperId")).equals(str(c.body.get("paperId")))) return fail(1, "考试不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            List<?> questions = (List<?>) e.get("questions");
            for (int i = 0; i < questions.size(); i++) {
                Map<?, ?> q = (Map<?, ?>) questions.get(i);
                int marked = 0;
                List<Map<String, Object>> left = new ArrayList<>();
                for (Map<String, Object> s : students(e, c.body.get("classId"))) {
                    if (Boolean.TRUE.equals(s.get("absent"))) continue;
                    if (((List<?>) s.get("marks")).get(i) != null) {
                        marked++;
                    } else {
                        Map<String, Object> d = new LinkedHashMap<>();
                        d.put("studentId", num(s.get("studentId")));
                        d.put("studentName", studentName(b, s));
                        left.add(d);
                    }
                }
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("haveMarkingCount", marked);
                d.put("haveCommitCount", left.size());
                d.put("examId", num(q.get("examId")));
                d.put("titleId", num(q.get("examId")));
                d.put("thao", num(q.get("thao")));
                d.put("studentList", left.isEmpty() ? null : left);
                out.add(d);
            }
            return ok(out);
        });

        // Class report: class and grade averages, marked students ranked by score (whatSort 1) or time (0).
        b.route("/oapi/exams/v1/getReportcard", c -> {
            Map<String, Object> e = b.find("exams", "testId", c.body.get("testId"));
            if (e == null) return fail(1, "考试不存在");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> s : students(e, null)) if (score(s) != null) all.add(s);
            all.sort(Comparator.comparing(s -> -score(s)));
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> s : all) if (str(s.get("classId")).equals(str(c.body.get("classId")))) mine.add(s);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> s : mine) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("testId", num(e.get("testId")));
                d.put("realName", studentName(b, s));
                d.put("classId", num(s.get("classId")));
                d.put("studentId", num(s.get("studentId")));
                d.put("classRank", mine.indexOf(s) + 1);
                d.put("grandeRank", all.indexOf(s) + 1);
                d.put("studentScor", score(s));
                d.put("times", num(s.get("times")));
                rows.add(d);
            }
            if ("0".equals(str(c.body.get("whatSort")))) rows.sort(Comparator.comparing(d -> (Integer) d.get("times")));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("userInfoVos", rows);
            out.put("geandAvg", average(all));
            out.put("classAvg", average(mine));
            out.put("paperName", e.get("paperName"));
            out.put("sumScore", num(e.get("sumScore")));
            out.put("paperId", num(e.get("paperId")));
            return ok(out);
        });

        // Digital teaching aids (type 1) and the caller's school workbooks (type 2), by grade and subject.
        b.route("/oapi/preparingLessons/v1/getWorkBookList", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> w : b.table("workbooks")) {
                if (!str(w.get("type")).equals(str(c.body.get("type"))) || !matches(c.body.get("gradeId"), w.get("gradeId"))
                        || !matches(c.body.get("subjectId"), w.get("subjectId"))
                        || w.get("schoolId") != null && !str(w.get("schoolId")).equals(str(c.user.get("schoolId")))) continue;
                rows.add(w);
            }
            Map<String, Object> page = Backend.list(rows, num(c.body.get("pageNum")), num(c.body.get("pageSize")));
            @SuppressWarnings("unchecked")
            Map<String, Object> data = (Map<String, Object>) page.get("data");
            data.put("totalNumber", String.valueOf(rows.size())); // ErrorBookResult reads it as text
            return page;
        });
    }

    /** A filter value passes everything when it is empty or "0" ("全部"), else the row's value must equal it. */
    private static boolean matches(Object filter, Object value) {
        String f = str(filter);
        return f == null || f.isEmpty() || f.equals("0") || f.equals(str(value));
    }

    /** The exam's student rows of one class (all classes when classId is null). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> students(Map<String, Object> e, Object classId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : (List<Map<String, Object>>) e.get("students")) {
            if (classId == null || str(s.get("classId")).equals(str(classId))) out.add(s);
        }
        return out;
    }

    /** The name from the class's roster. */
    @SuppressWarnings("unchecked")
    private static String studentName(Backend b, Map<String, Object> s) {
        Map<String, Object> cl = b.find("classes", "classId", s.get("classId"));
        for (Map<String, Object> st : (List<Map<String, Object>>) cl.get("students")) {
            if (str(st.get("studentId")).equals(str(s.get("studentId")))) return (String) st.get("studentName");
        }
        return null;
    }

    /** The sum of the question marks once every question is marked, else null (also for the absent). */
    private static Double score(Map<String, Object> s) {
        if (Boolean.TRUE.equals(s.get("absent"))) return null;
        double sum = 0;
        for (Object m : (List<?>) s.get("marks")) {
            if (m == null) return null;
            sum += ((Number) m).doubleValue();
        }
        return sum;
    }

    private static double average(List<Map<String, Object>> marked) {
        return marked.stream().mapToDouble(TeachingExamApi::score).average().orElse(0);
    }

    /** ExamListItem: counts and statistics over the students of the caller's classes. */
    private static Map<String, Object> examItem(Map<String, Object> e, String me, Backend b) {
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> cl : AccountApi.classes(b, b.user(me))) own.addAll(students(e, cl.get("classId")));
        List<Map<String, Object>> marked = new ArrayList<>();
        int present = 0;
        for (Map<String, Object> s : own) {
            if (!Boolean.TRUE.equals(s.get("absent"))) present++;
            if (score(s) != null) marked.add(s);
        }
        double full = num(e.get("sumScore"));
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : Arrays.asList("testId", "testName", "paperId", "paperName", "subjectId", "subjectName", "startTime", "endTime", "isBlindBatch")) {
            d.put(k, e.get(k));
        }
        d.put("totalCount", own.size());
        d.put("practicalCount", present);
        d.put("nmarkCount", present - marked.size());
        d.put("state", marked.isEmpty()); // nothing marked: no statistics yet
        d.put("avgFraction", String.format("%.1f", average(marked)));
        d.put("maxFraction", marked.isEmpty() ? "0" : String.valueOf(marked.stream().mapToDouble(TeachingExamApi::score).max().getAsDouble()));
        d.put("minFraction", marked.isEmpty() ? "0" : String.valueOf(marked.stream().mapToDouble(TeachingExamApi::score).min().getAsDouble()));
        d.put("stande", percent(marked, 0.85 * full));
        d.put("pass", percent(marked, 0.6 * full));
        return d;
    }

    /** The share of marked students scoring at least min, as a whole percentage. */
    private static String percent(List<Map<String, Object>> marked, double min) {
        if (marked.isEmpty()) return "0";
        return String.valueOf(Math.round(100.0 * marked.stream().filter(s -> score(s) >= min).count() / marked.size()));
    }
}
