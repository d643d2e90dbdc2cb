// Stand-in for the backend's teaching endpoints (net/APi.kt): home dashboard, timetable, banners, AI flags, semesters, daily homework and results, prepared lessons.
package backend;

import static backend.Backend.fail;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.str;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TeachingApi {
    private static final String[] DAY_NAMES = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    /** DayWorkActivity's source filter (1 教辅作业, 2 校本作业本, 3 精准作业) → homework litype. */
    private static final Map<String, Integer> SOURCE_LITYPE = Map.of("1", 6, "2", 5, "3", 1);
    private static final Map<Integer, String> LITYPE_NAME = Map.of(1, "精准作业", 5, "校本作业本", 6, "教辅作业");
    /** Homework litype → BannerWorkView's card type (4 online, 5 教辅, 6 校本). */
    private static final Map<Integer, Integer> LITYPE_CARD = Map.of(1, 4, 6, 5, 5, 6);

    public static void register(Backend b) {
        b.route("/oapi/preparingLessons/v1/CourseTableArrangement", c -> {
            if (!mine(c, "userId")) return fail(1, "参数错误");
            LocalDate today = LocalDate.now();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("todayCourseNum", lessons(b, c.user, today).size());
            d.put("tomorrowCourseNum", lessons(b, c.user, today.plusDays(1)).size());
            d.put("dayAfterTomorrowCourseNum", lessons(b, c.user, today.plusDays(2)).size());
            return ok(d);
        });

        b.route("/oapi/preparingLessons/v1/getTeacherDaySchedule", c -> {
            if (!mine(c, "userId")) return fail(1, "参数错误");
            LocalDate today = LocalDate.now();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : lessons(b, c.user, today)) {
                Map<String, Object> cl = b.find("classes", "classId", l.get("classId"));
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("section", l.get("section"));
                d.put("className", cl == null ? "" : cl.get("className"));
                d.put("subjectName", l.get("subjectName"));
                d.put("classId", num(l.get("classId")));
                d.put("subjectId", num(l.get("subjectId")));
                out.add(d);
            }
            Map<String, Object> sem = semesterOf(b, c.user.get("schoolId"), today);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("todayDate", today.toString());
            d.put("dayName", DAY_NAMES[today.getDayOfWeek().getValue() - 1]);
            d.put("weekNum", sem == null ? "" : "第" + (ChronoUnit.DAYS.between(
                    ZonedDateTime.parse(str(sem.get("beginTime"))).toLocalDate(), today) / 7 + 1) + "周");
            d.put("todayCourseTableDTO", out);
            return ok(d);
        });

        b.route("/api/statistics/applet/v1/getSituationWeeklyTrack", c -> {
            if (!mine(c, "teacherId") || c.body.get("classId") == null) return fail(1, "参数错误");
            long from = Long.parseLong(str(c.body.get("beginTime"))), to = Long.parseLong(str(c.body.get("endTime")));
            int publish = 0, mark = 0, video = 0, pre = 0;
            for (Map<String, Object> h : b.table("homework")) {
                Map<String, Object> e = classEntry(h, c.body.get("classId"));
                if (e != null && own(h, c.user) && in(h.get("addtime"), from, to)) {
                    publish++;
                    mark += ((List<?>) e.get("notReviewed")).size();
                }
            }
            for (Map<String, Object> v : b.table("videos")) {
                if (own(v, c.user) && str(v.get("classId")).equals(str(c.body.get("classId"))) && in(v.get("addtime"), from, to)) {
                    if ("preview".equals(v.get("kind"))) pre++; else video++;
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("videoCnt", video);
            d.put("preCnt", pre);
            d.put("markCnt", mark);
            d.put("publishCnt", publish);
            return ok(d);
        });

        b.route("/oapi/preparingLessons/v1/getCarouselchart", c -> {
            if (!mine(c, "userId") || !str(c.body.get("schoolId")).equals(str(c.user.get("schoolId")))) return fail(1, "参数错误");
            List<String> classIds = new ArrayList<>();
            for (Object id : (List<?>) c.body.getOrDefault("classIdList", Collections.emptyList())) classIds.add(str(id));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : b.table("banners")) {
                if (!str(row.get("schoolId")).equals(str(c.user.get("schoolId")))) continue;
                if (row.get("classId") != null && !classIds.contains(str(row.get("classId")))) continue;
                Map<String, Object> d = new LinkedHashMap<>(row);
                if (num(row.get("litype")) == 7) {
                    Map<String, Object> h = b.find("homework", "workId", row.get("workeId"));
                    Map<String, Object> e = h == null ? null : classEntry(h, row.get("classId"));
                    if (e == null || !own(h, c.user)) continue;
                    d.put("workeName", h.get("workName"));
                    d.put("subjectId", num(h.get("subjectId")));
                    d.put("subjectName", h.get("subjectName"));
                    d.put("addTime", time(h.get("addtime")));
                    d.put("examSize", num(h.get("examLst")));
                    d.put("reviewed", ((List<?>) e.get("reviewed")).size());
                    d.put("notReviewed", ((List<?>) e.get("notReviewed")).size());
                    d.put("notSubmitted", ((List<?>) e.get("notSubmitted")).size());
                    d.put("accuracy", accuracy(e));
                    d.put("type", LITYPE_CARD.get(num(h.get("litype"))));
                    d.put("worbookId", str(h.get("worbookId")));
                    d.put("workeType", num(h.get("workType")));
                    d.put("begTime", ((Number) h.get("addtime")).longValue());
                    d.put("examIdAll", new ArrayList<>());
                }
                Map<String, Object> cl = b.find("classes", "classId", row.get("classId"));
                d.put("classId", str(row.get("classId")));
                d.put("className", cl == null ? null : cl.get("className"));
                d.put("workeId", str(row.get("workeId")));
                d.remove("schoolId");
                out.add(d);
            }
            return ok(out);
        });

        b.route("/api/basic/operate/v1/edu_ai_auth", c -> {
            Map<String, Object> row = b.find("aiAuth", "schoolId", c.body.get("schoolId"));
            Map<String, Object> d = new LinkedHashMap<>();
            for (String k : Arrays.asList("bs_edu_exam_analysis_v1", "bs_edu_stu_chat_v1", "bs_edu_tea_chat_v1", "bs_edu_mark_page_v1")) {
                d.put(k, row == null ? 0 : num(row.getOrDefault(k, 0)));
            }
            return ok(d);
        });

        b.route("/oapi/exams/v1/getgradescreening", c -> {
            if (!mine(c, "userId")) return fail(1, "参数错误");
            List<Map<String, Object>> grades = new ArrayList<>();
            List<Object> seen = new ArrayList<>();
            for (Map<String, Object> cl : AccountApi.classes(b, c.user)) {
                if (seen.contains(num(cl.get("gradeId")))) continue;
                seen.add(num(cl.get("gradeId")));
                grades.add(option(cl.get("gradeId"), cl.get("gradeName")));
            }
            List<Map<String, Object>> subjects = new ArrayList<>();
            for (Map<String, Object> s : subjects(c.user)) subjects.add(option(s.get("subjectId"), s.get("subjectName")));
            List<Map<String, Object>> types = new ArrayList<>();
            for (Map<String, Object> t : b.table("examTypes")) types.add(option(t.get("id"), t.get("name")));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("grandList", grades);
            d.put("subjectList", subjects);
            d.put("examTypeList", types);
            return ok(d);
        });

        b.route("/oapi/preparingLessons/v1/getSemester", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : b.table("semesters")) {
                if (!str(s.get("schoolId")).equals(str(c.body.get("schoolId")))) continue;
                Map<String, Object> d = new LinkedHashMap<>(s);
                d.put("schoolId", str(s.get("schoolId")));
                d.put("semesterId", num(s.get("semesterId")));
                d.put("yearId", num(s.get("yearId")));
                d.put("semester", num(s.get("semester")));
                d.put("addTime", ZonedDateTime.parse(str(s.get("beginTime"))).toEpochSecond());
                d.put("doneTime", ZonedDateTime.parse(str(s.get("endTime"))).toEpochSecond());
                out.add(d);
            }
            return ok(out);
        });

        b.route("/oapi/preparingLessons/v1/getNewDailyoPeration", c -> {
            if (!mine(c, "userId")) return fail(1, "参数错误");
            String grade = str(c.body.get("gradeId")), subject = str(c.body.get("subjectId")), source = str(c.body.get("source"));
            String from = str(c.body.get("addtime")), to = str(c.body.get("endTime"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> h : b.table("homework")) {
                if (!own(h, c.user)) continue;
                if (!"0".equals(subject) && !subject.equals(str(h.get("subjectId")))) continue;
                if (!"0".equals(source) && !SOURCE_LITYPE.get(source).equals(num(h.get("litype")))) continue;
                if (!from.isEmpty() && !in(h.get("addtime"), Long.parseLong(from), Long.parseLong(to))) continue;
                if (!"0".equals(grade) && ((List<?>) h.get("classes")).stream().noneMatch(e ->
                        grade.equals(str(b.find("classes", "classId", ((Map<?, ?>) e).get("classId")).get("gradeId"))))) continue;
                rows.add(h);
            }
            rows.sort(Comparator.comparingLong(h -> -((Number) h.get("addtime")).longValue()));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> h : rows) out.add(content(b, h));
            return Backend.list(out, num(c.body.get("pageNum")), num(c.body.get("pageSize")));
        });

        b.route("/oapi/preparingLessons/v1/getClassStudentCorrectRate", c -> {
            // Type "3" (workbook homework) names the homework by cataId and its workbook by workId.
            boolean book = "3".equals(str(c.body.get("type")));
            Map<String, Object> h = b.find("homework", "workId", c.body.get(book ? "cataId" : "workId"));
            if (h != null && book && !str(h.get("worbookId")).equals(str(c.body.get("workId")))) h = null;
            Map<String, Object> e = h == null || !own(h, c.user) ? null : classEntry(h, c.body.get("classId"));
            String key = Map.of("2", "notReviewed", "3", "reviewed", "0", "notSubmitted").get(str(c.body.get("status")));
            if (e == null || key == null) return fail(1, "作业不存在");
            Map<String, Object> cl = b.find("classes", "classId", c.body.get("classId"));
            Map<?, ?> rates = (Map<?, ?>) e.getOrDefault("rates", Collections.emptyMap());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object id : (List<?>) e.get(key)) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("className", cl.get("className"));
                d.put("correctRate", "reviewed".equals(key) ? rates.get(str(id)) : null);
                d.put("icon", "");
                d.put("studentId", num(id));
                d.put("studentName", student(cl, id).get("studentName"));
                out.add(d);
            }
            return ok(out);
        });

        b.route("/oapi/preparingLessons/v1/getsubject", c -> {
            if (!mine(c, "userId")) return fail(1, "参数错误");
            return ok(subjects(c.user));
        });

        b.route("/oapi/preparingLessons/v1/getPrepare", c -> {
            if (!mine(c, "userId")) return fail(1, "参数错误");
            String type = str(c.body.get("typeId")), subject = str(c.body.get("subjectId")), name = str(c.body.getOrDefault("taskName", ""));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : b.table("preparedLessons")) {
                boolean cloud = Boolean.TRUE.equals(p.get("cloud")), mine = own(p, c.user);
                if (!(cloud && !"2".equals(type) || mine && !"1".equals(type))) continue;
                if (!"0".equals(subject) && !subject.equals(str(p.get("subjectId")))) continue;
                if (!str(p.get("workeName")).contains(name)) continue;
                Map<String, Object> d = new LinkedHashMap<>(p);
                d.remove("cloud");
                d.remove("userId");
                for (String k : Arrays.asList("preId", "subjectId", "fasId", "chatId")) d.put(k, num(p.get(k)));
                out.add(d);
            }
            return Backend.list(out, num(c.body.get("pageNum")), num(c.body.get("pageSize")));
        });

        b.route("/oapi/preparingLessons/v1/getJobId", c -> {
            Map<String, Object> p = b.find("preparedLessons", "preId", c.body.get("preId"));
            String status = str(c.body.get("statusId"));
            if (p == null || !(Boolean.TRUE.equals(p.get("cloud")) || own(p, c.user))) return fail(1, "备课不存在");
            if (!"1".equals(status) && !"3".equals(status)) return fail(1, "参数错误");
            Map<String, Object> job = new LinkedHashMap<>();
            job.put("workId", num(b.newId()));
            job.put("preId", num(p.get("preId")));
            job.put("statusId", num(status));
            job.put("userId", str(c.user.get("userId")));
            b.table("jobs").add(job);
            return ok(Map.of("workId", job.get("workId")));
        });
    }

    /** True when the body's key names the caller. */
    private static boolean mine(Backend.Call c, String key) {
        return str(c.user.get("userId")).equals(str(c.body.get(key)));
    }

    private static boolean own(Map<String, Object> row, Map<String, Object> user) {
        return str(user.get("userId")).equals(str(row.get("userId")));
    }

    private static boolean in(Object seconds, long from, long to) {
        long t = ((Number) seconds).longValue();
        return t >= from && t <= to;
    }

    private static String time(Object seconds) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                .format(Instant.ofEpochSecond(((Number) seconds).longValue()).atZone(ZoneId.systemDefault()));
    }

    /** The user's timetable rows on the day's weekday. */
    private static List<Map<String, Object>> lessons(Backend b, Map<String, Object> user, LocalDate day) {
        List<Map<String, Object>> out = new ArrayList<>();
        DayOfWeek dow = day.getDayOfWeek();
        for (Map<String, Object> l : b.table("timetable")) {
            if (own(l, user) && num(l.get("weekday")) == dow.getValue()) out.add(l);
        }
        return out;
    }

    private static Map<String, Object> semesterOf(Backend b, Object schoolId, LocalDate day) {
        for (Map<String, Object> s : b.table("semesters")) {
            if (str(s.get("schoolId")).equals(str(schoolId))
                    && !day.isBefore(ZonedDateTime.parse(str(s.get("beginTime"))).toLocalDate())
                    && !day.isAfter(ZonedDateTime.parse(str(s.get("endTime"))).toLocalDate())) return s;
        }
        return null;
    }

    /** The subjects the user teaches: the user's own and those of the teaching records, once each. */
    private static List<Map<String, Object>> subjects(Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Object> all = new ArrayList<>();
        all.add(Map.of("subjectId", u.getOrDefault("subjectId", ""), "subjectName", u.getOrDefault("subjectName", "")));
        if (u.get("education") instanceof List) all.addAll((List<?>) u.get("education"));
        for (Object o : all) {
            Map<?, ?> e = (Map<?, ?>) o;
            Integer id = num(e.get("subjectId"));
            if (id == null || out.stream().anyMatch(s -> id.equals(s.get("subjectId")))) continue;
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("subjectId", id);
            s.put("subjectName", e.get("subjectName"));
            out.add(s);
        }
        return out;
    }

    private static Map<String, Object> option(Object id, Object name) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", num(id));
        d.put("name", name);
        d.put("check", false);
        return d;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> classEntry(Map<String, Object> h, Object classId) {
        for (Object e : (List<?>) h.get("classes")) {
            if (str(((Map<?, ?>) e).get("classId")).equals(str(classId))) return (Map<String, Object>) e;
        }
        return null;
    }

    private static Map<?, ?> student(Map<String, Object> cl, Object studentId) {
        for (Object s : (List<?>) cl.get("students")) {
            if (str(((Map<?, ?>) s).get("studentId")).equals(str(studentId))) return (Map<?, ?>) s;
        }
        return Collections.emptyMap();
    }

    /** Mean correct rate of the reviewed students, one decimal. */
    private static String accuracy(Map<String, Object> e) {
        Map<?, ?> rates = (Map<?, ?>) e.getOrDefault("rates", Collections.emptyMap());
        double sum = 0;
        int n = 0;
        for (Object id : (List<?>) e.get("reviewed")) {
            Object r = rates.get(str(id));
            if (r instanceof Number) {
                sum += ((Number) r).doubleValue();
                n++;
            }
        }
        return n == 0 ? "0" : String.format("%.1f", sum / n);
    }

    private static List<Integer> ids(Object list) {
        List<Integer> out = new ArrayList<>();
        for (Object id : (List<?>) list) out.add(num(id));
        return out;
    }

    /** One homework as DayDataAdapter's Content, with one AtionDO per class it went to. */
    private static Map<String, Object> content(Backend b, Map<String, Object> h) {
        Map<String, Object> d = new LinkedHashMap<>();
        int litype = num(h.get("litype"));
        d.put("litype", litype);
        d.put("litypeName", LITYPE_NAME.get(litype));
        d.put("subjectName", h.get("subjectName"));
        d.put("subjectId", num(h.get("subjectId")));
        d.put("workId", num(h.get("workId")));
        d.put("workName", h.get("workName"));
        d.put("examLst", str(h.get("examLst")));
        d.put("worbookId", str(h.get("worbookId")));
        d.put("workType", str(h.get("workType")));
        int reviewed = 0, notReviewed = 0, notSubmitted = 0;
        List<Map<String, Object>> classes = new ArrayList<>();
        for (Object o : (List<?>) h.get("classes")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> e = (Map<String, Object>) o;
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("classId", num(e.get("classId")));
            a.put("className", b.find("classes", "classId", e.get("classId")).get("className"));
            a.put("addTime", time(h.get("addtime")));
            a.put("reviewed", ids(e.get("reviewed")));
            a.put("notReviewed", ids(e.get("notReviewed")));
            a.put("notSubmitted", ids(e.get("notSubmitted")));
            a.put("accuracy", accuracy(e));
            a.put("correctTime", null);
            a.put("begTime", ((Number) h.get("addtime")).longValue());
            reviewed += ((List<?>) e.get("reviewed")).size();
            notReviewed += ((List<?>) e.get("notReviewed")).size();
            notSubmitted += ((List<?>) e.get("notSubmitted")).size();
            classes.add(a);
        }
        d.put("ationDOS", classes);
        d.put("reviewed", reviewed);
        d.put("notReviewed", notReviewed);
        d.put("notSubmitted", notSubmitted);
        d.put("accuracy", null);
        d.put("status", null);
        d.put("addtime", ((Number) h.get("addtime")).longValue());
        return d;
    }
}
