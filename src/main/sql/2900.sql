-- The question database that the app ships as the asset "2900.jpg"; the build makes it with sqlite3.
CREATE TABLE Packs (PackID INTEGER PRIMARY KEY, PackName TEXT, Description TEXT, PackType INTEGER);
CREATE TABLE Quizzes (QuizID INTEGER PRIMARY KEY, Description TEXT);
CREATE TABLE Questions (QuestionID INTEGER PRIMARY KEY, QuestionName TEXT, Description TEXT, QuizID INTEGER, Media TEXT, Mark INTEGER, PackID INTEGER);
CREATE TABLE Choices (ChoiceID INTEGER PRIMARY KEY, ChoiceName TEXT, Description TEXT, IsCorrect INTEGER, QuestionID INTEGER);
CREATE TABLE Test (TestID INTEGER PRIMARY KEY, StartTime TEXT, EndTime TEXT, Score INTEGER, Test_PackID INTEGER, Noq INTEGER);
CREATE TABLE Test_Question (TestID INTEGER, QuestionID INTEGER, ChoiceID INTEGER, IsCorrect INTEGER);

INSERT INTO Packs VALUES (1, 'Vocabulary', 'Everyday German words', 0);
INSERT INTO Packs VALUES (2, 'Grammar', 'Articles and cases', 0);
INSERT INTO Packs VALUES (3, 'Daily Word', 'One word a day', 1);

INSERT INTO Quizzes VALUES (1, 'Single Question');
INSERT INTO Quizzes VALUES (2, 'Articles');

INSERT INTO Questions VALUES (1, 'What does "der Hund" mean?', '', 1, '', 0, 1);
INSERT INTO Questions VALUES (2, 'What does "das Haus" mean?', '', 1, '', 0, 1);
INSERT INTO Questions VALUES (3, 'What does "danke" mean?', '', 1, '', 0, 1);
INSERT INTO Questions VALUES (4, '___ Frau', '', 2, '', 0, 2);
INSERT INTO Questions VALUES (5, '___ Kind', '', 2, '', 0, 2);
INSERT INTO Questions VALUES (6, 'Ich sehe ___ Mann.', '', 2, '', 0, 2);
INSERT INTO Questions VALUES (7, 'What does "die Katze" mean?', '', 1, '', 0, 3);

INSERT INTO Choices VALUES (1, 'the dog', '', 1, 1);
INSERT INTO Choices VALUES (2, 'the cat', '', 0, 1);
INSERT INTO Choices VALUES (3, 'the house', '', 0, 1);
INSERT INTO Choices VALUES (4, 'the tree', '', 0, 2);
INSERT INTO Choices VALUES (5, 'the house', '', 1, 2);
INSERT INTO Choices VALUES (6, 'the door', '', 0, 2);
INSERT INTO Choices VALUES (7, 'please', '', 0, 3);
INSERT INTO Choices VALUES (8, 'hello', '', 0, 3);
INSERT INTO Choices VALUES (9, 'thank you', '', 1, 3);
INSERT INTO Choices VALUES (10, 'der', '', 0, 4);
INSERT INTO Choices VALUES (11, 'die', '', 1, 4);
INSERT INTO Choices VALUES (12, 'das', '', 0, 4);
INSERT INTO Choices VALUES (13, 'der', '', 0, 5);
INSERT INTO Choices VALUES (14, 'die', '', 0, 5);
INSERT INTO Choices VALUES (15, 'das', '', 1, 5);
INSERT INTO Choices VALUES (16, 'der', '', 0, 6);
INSERT INTO Choices VALUES (17, 'den', '', 1, 6);
INSERT INTO Choices VALUES (18, 'dem', '', 0, 6);
INSERT INTO Choices VALUES (19, 'des', '', 0, 6);
INSERT INTO Choices VALUES (20, 'the cat', '', 1, 7);
INSERT INTO Choices VALUES (21, 'the dog', '', 0, 7);
INSERT INTO Choices VALUES (22, 'the mouse', '', 0, 7);
