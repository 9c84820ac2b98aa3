// Stand-in for the app's quiz endpoints (QuizApiService on the chat server: user/play-quiz, submit-answer, use-help-option; api/v3/users/quiz/points).
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A play runs through the question bank in order, one question per stage. A right answer earns 10
 * points (20 after "double_down" on that question); a wrong answer ends the play. Each help option
 * can be used once per play: "fifty_fifty" names two wrong answers, "swap_question" puts a spare
 * question in place of the current one. Points of finished plays add up per user.
 */
public final class QuizApi {
    static final String HOST = ChatApi.HOST;
    private static final long POINTS = 10;

    private static final class Question {
        final long id;
        final String text;
        final String[] options;
        final int correct;

        Question(long id, String text, int correct, String... options) {
            this.id = id;
            this.text = text;
            this.correct = correct;
            this.options = options;
        }

        long answerId(int i) {
            return id * 10 + i;
        }
    }

    private static final class Play {
        final long id;
        final String userId;
        final List<Question> questions;
        int index;
        long questionId, points;
        boolean doubled, over;
        final Set<String> helps = new HashSet<>();

        Play(long id, String userId, List<Question> questions) {
            this.id = id;
            this.userId = userId;
            this.questions = questions;
        }
    }

    private final State state;
    private final List<Question> bank = new ArrayList<>();
    private final Question spare = new Question(99, "Which planet is known as the red planet?", 1, "Venus", "Mars", "Jupiter", "Saturn");
    private final Map<Long, Play> plays = new HashMap<>();
    private final Map<String, Long> totals = new HashMap<>();
    private long nextId = 1;

    QuizApi(State state, Router router) {
        this.state = state;
        bank.add(new Question(1, "What is the capital of Nepal?", 2, "Pokhara", "Lalitpur", "Kathmandu", "Biratnagar"));
        bank.add(new Question(2, "How many days are there in a leap year?", 0, "366", "365", "364", "360"));
        bank.add(new Question(3, "What is 7 x 8?", 3, "54", "48", "64", "56"));
        router.get(HOST, "user/play-quiz", this::play);
        router.post(HOST, "user/submit-answer", this::submit);
        router.post(HOST, "user/use-help-option", this::help);
        router.get(HOST, "api/v3/users/quiz/points", this::points);
    }

    /** Test API: the right answer's id of the question now asked in the user's (by number) play, or -1. */
    public synchronized long rightAnswer(String phone) {
        State.User u = state.userByPhone(phone);
        for (Play p : plays.values()) {
            if (p.userId.equals(u.id) && !p.over) return current(p).answerId(current(p).correct);
        }
        return -1;
    }

    private static Question current(Play p) {
        return p.questions.get(p.index);
    }

    private static Reply reply(String status, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        if (data != null) m.put("data", data);
        return Reply.json(200, m);
    }

    private static Map<String, Object> question(Question q) {
        List<Map<String, Object>> answers = new ArrayList<>();
        for (int i = 0; i < q.options.length; i++) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", q.answerId(i));
            a.put("option", q.options[i]);
            a.put("correct_answer", i == q.correct ? 1 : 0);
            a.put("quiz_question_id", q.id);
            answers.add(a);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", q.id);
        m.put("question", q.text);
        m.put("type", 1);
        m.put("quiz_type", "text");
        m.put("answers", answers);
        return m;
    }

    private Map<String, Object> asked(Play p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_quiz_play_id", p.id);
        m.put("quiz_play_question_id", p.questionId);
        m.put("question", question(current(p)));
        m.put("quiz_time", "15");
        m.put("stage", (long) p.index + 1);
        m.put("total_stage", (long) p.questions.size());
        m.put("total_quiz_questions", (long) p.questions.size());
        Map<String, Object> options = new LinkedHashMap<>();
        for (String h : new String[]{"clue", "double_down", "fifty_fifty", "swap_question"}) options.put(h, p.helps.contains(h) ? "0" : "1");
        m.put("available_options", options);
        return m;
    }

    private synchronized Reply play(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(401, Map.of("status", "failed", "message", "Unauthenticated."));
        for (Play p : plays.values()) if (p.userId.equals(u.id)) p.over = true;
        Play p = new Play(nextId++, u.id, new ArrayList<>(bank));
        p.questionId = nextId++;
        plays.put(p.id, p);
        return reply("success", "Quiz started.", asked(p));
    }

    private Play openPlay(State.User u, long questionId) {
        for (Play p : plays.values()) if (p.userId.equals(u.id) && !p.over && p.questionId == questionId) return p;
        return null;
    }

    private static long number(Request req, String name) {
        try {
            return Long.parseLong(req.param(name));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private synchronized Reply submit(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(401, Map.of("status", "failed", "message", "Unauthenticated."));
        Play p = openPlay(u, number(req, "quiz_play_question_id"));
        if (p == null || p.id != number(req, "user_quiz_play_id")) return reply("failed", "This question is not open.", null);
        Question q = current(p);
        if (number(req, "answer") != q.answerId(q.correct)) {
            p.over = true;
            totals.merge(u.id, p.points, Long::sum);
            return reply("success", "Wrong answer.", Map.of("points", p.points));
        }
        p.points += p.doubled ? 2 * POINTS : POINTS;
        p.doubled = false;
        if (p.index + 1 >= p.questions.size()) {
            p.over = true;
            totals.merge(u.id, p.points, Long::sum);
            return reply("success", "Quiz completed successfully.", Map.of("points", p.points));
        }
        p.index++;
        p.questionId = nextId++;
        Map<String, Object> data = asked(p);
        data.put("points", p.points);
        return reply("success", "Correct answer.", data);
    }

    private synchronized Reply help(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.json(401, Map.of("status", "failed", "message", "Unauthenticated."));
        Play p = openPlay(u, number(req, "quiz_play_question_id"));
        String option = req.param("help_option");
        if (p == null) return reply("failed", "This question is not open.", null);
        if (!List.of("fifty_fifty", "double_down", "swap_question").contains(option)) return reply("failed", "Unknown help option.", null);
        if (!p.helps.add(option)) return reply("failed", "This help option is already used.", null);
        Map<String, Object> data = new LinkedHashMap<>();
        switch (option) {
            case "fifty_fifty": {
                Question q = current(p);
                List<Map<String, Object>> wrong = new ArrayList<>();
                for (Object a : (List<?>) question(q).get("answers")) {
                    Map<?, ?> answer = (Map<?, ?>) a;
                    if (!answer.get("id").equals(q.answerId(q.correct)) && wrong.size() < 2) wrong.add(new LinkedHashMap<>((Map<String, Object>) answer));
                }
                data.put("option_response", wrong);
                break;
            }
            case "double_down":
                p.doubled = true;
                break;
            default:
                p.questions.set(p.index, spare);
                p.questionId = nextId++;
                data.put("newQuiz", Map.of("question", question(spare), "quiz_play_question_id", p.questionId));
        }
        data.put("available_options", asked(p).get("available_options"));
        return reply("success", "Help option used.", data);
    }

    private synchronized Reply points(Request req) {
        State.User u = state.auth(req);
        if (u == null) return Reply.code(State.CODE_INVALID_TOKEN);
        return Reply.json(200, Map.of("code", 1, "status", 1, "data", totals.getOrDefault(u.id, 0L)));
    }
}
